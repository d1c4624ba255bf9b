// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop.outline.pages;

import org.eclipse.scout.rt.client.ui.form.AbstractForm;
import org.eclipse.scout.rt.client.ui.form.AbstractFormHandler;
import org.eclipse.scout.rt.shared.services.common.jdbc.SearchFilter;

public abstract class AbstractSearchForm extends AbstractForm implements ISearchForm {
  private final SearchFilter m_searchFilter = new SearchFilter();
  private IPage m_page;

  public AbstractSearchForm() {
    setDisplayViewId(VIEW_ID_PAGE_SEARCH);
  }

  /**
   * Only clears the filter; Scout's default also copies the form's field values into it.
   */
  protected void execResetSearchFilter(SearchFilter searchFilter) {
    searchFilter.clear();
  }

  @Override
  public SearchFilter getSearchFilter() {
    return m_searchFilter;
  }

  @Override
  public void setPage(IPage page) {
    m_page = page;
  }

  @Override
  protected void startInternal(AbstractFormHandler handler) {
    super.startInternal(handler);
    execResetSearchFilter(m_searchFilter);
  }

  public void doSearch() {
    execResetSearchFilter(m_searchFilter);
    if (m_page != null) {
      m_page.reloadPage();
    }
  }
}
