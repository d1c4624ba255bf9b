// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.action;

public abstract class AbstractAction {

  protected String getConfiguredText() {
    return null;
  }

  protected String getConfiguredKeyStroke() {
    return null;
  }

  protected void execAction() {
  }

  public String getText() {
    return getConfiguredText();
  }

  public String getKeyStroke() {
    return getConfiguredKeyStroke();
  }

  /**
   * Runs execAction unconditionally; Scout's doAction skips disabled or hidden actions.
   */
  public void doAction() {
    execAction();
  }
}
