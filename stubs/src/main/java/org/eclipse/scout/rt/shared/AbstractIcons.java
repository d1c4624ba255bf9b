// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared;

public abstract class AbstractIcons implements java.io.Serializable {
  private static final long serialVersionUID = 1L;
}
