// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop.outline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.scout.rt.client.ui.desktop.outline.pages.IPage;

public abstract class AbstractOutline implements IOutline {
  private final List<IPage> m_childPages = new ArrayList<IPage>();
  private IPage m_activePage;

  public AbstractOutline() {
    execCreateChildPages(m_childPages);
  }

  protected String getConfiguredTitle() {
    return null;
  }

  protected void execCreateChildPages(Collection<IPage> pageList) {
  }

  @Override
  public String getTitle() {
    return getConfiguredTitle();
  }

  @Override
  public List<IPage> getChildPages() {
    return m_childPages;
  }

  @Override
  public IPage getActivePage() {
    return m_activePage;
  }

  @Override
  public void activate() {
    if (m_activePage == null && !m_childPages.isEmpty()) {
      m_activePage = m_childPages.get(0);
      m_activePage.pageActivated();
    }
  }
}
