// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop.outline.pages;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPage implements IPage {
  private final List<IPage> m_childPages = new ArrayList<IPage>();
  private String m_title;

  public AbstractPage() {
    m_title = getConfiguredTitle();
  }

  protected String getConfiguredTitle() {
    return null;
  }

  protected String getConfiguredIconId() {
    return null;
  }

  @Override
  public String getTitle() {
    return m_title;
  }

  @Override
  public void setTitle(String title) {
    m_title = title;
  }

  @Override
  public String getIconId() {
    return getConfiguredIconId();
  }

  @Override
  public List<IPage> getChildPages() {
    return m_childPages;
  }

  /**
   * Empty in this stub, so activating a node page does nothing; Scout's calls execPageActivated.
   */
  @Override
  public void pageActivated() {
  }

  @Override
  public void reloadPage() {
  }
}
