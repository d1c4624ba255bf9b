// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.basic.cell;

/**
 * Only text and icon; Scout's Cell also has colours, font and tooltip.
 */
public class Cell {
  private String m_text;
  private String m_iconId;

  public String getText() {
    return m_text;
  }

  public void setText(String text) {
    m_text = text;
  }

  public String getIconId() {
    return m_iconId;
  }

  public void setIconId(String iconId) {
    m_iconId = iconId;
  }
}
