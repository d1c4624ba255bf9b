// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.common.code;

public abstract class AbstractCode<T> {

  public abstract T getId();

  protected String getConfiguredText() {
    return null;
  }

  public String getText() {
    return getConfiguredText();
  }
}
