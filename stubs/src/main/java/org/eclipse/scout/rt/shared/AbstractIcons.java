// Stands in for the Eclipse Scout 3.x runtime: base class of the icon id constants.
package org.eclipse.scout.rt.shared;

public abstract class AbstractIcons implements java.io.Serializable {
  private static final long serialVersionUID = 1L;
}
