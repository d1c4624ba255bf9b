// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.button;

import org.eclipse.scout.rt.client.ui.form.fields.AbstractFormField;

public abstract class AbstractButton extends AbstractFormField {

  protected String getConfiguredIconId() {
    return null;
  }

  protected void execClickAction() {
  }

  /**
   * Unlike Scout, the click action runs even when the button is disabled or hidden.
   */
  public void doClick() {
    execClickAction();
  }
}
