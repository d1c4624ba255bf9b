// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form;

public abstract class AbstractFormHandler {

  protected void execLoad() {
  }

  protected void execPostLoad() {
  }

  protected void execStore() {
  }
}
