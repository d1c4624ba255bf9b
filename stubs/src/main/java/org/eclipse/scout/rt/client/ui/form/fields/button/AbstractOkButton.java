// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.button;

public abstract class AbstractOkButton extends AbstractButton {

  @Override
  protected String getConfiguredLabel() {
    return "OK";
  }

  @Override
  protected void execClickAction() {
    getForm().doOk();
  }
}
