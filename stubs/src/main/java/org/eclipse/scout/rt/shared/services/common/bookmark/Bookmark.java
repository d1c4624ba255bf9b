// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.common.bookmark;

public class Bookmark {
  private final String m_outlineClassName;

  public Bookmark(String outlineClassName) {
    m_outlineClassName = outlineClassName;
  }

  public String getOutlineClassName() {
    return m_outlineClassName;
  }
}
