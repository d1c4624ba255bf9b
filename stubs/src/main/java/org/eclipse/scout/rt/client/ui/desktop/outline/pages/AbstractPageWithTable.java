// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop.outline.pages;

import org.eclipse.scout.rt.client.ui.basic.table.AbstractTable;
import org.eclipse.scout.rt.client.ui.basic.table.ITableRow;
import org.eclipse.scout.rt.client.ui.basic.table.columns.AbstractColumn;
import org.eclipse.scout.rt.shared.InnerClasses;
import org.eclipse.scout.rt.shared.services.common.jdbc.SearchFilter;

public abstract class AbstractPageWithTable<T extends AbstractTable> extends AbstractPage {
  private final T m_table;
  private ISearchForm m_searchForm;

  @SuppressWarnings("unchecked")
  public AbstractPageWithTable() {
    m_table = (T) InnerClasses.create(this, AbstractTable.class).get(0);
  }

  protected Object[][] execLoadTableData(SearchFilter filter) {
    return new Object[0][];
  }

  protected Class<? extends ISearchForm> getConfiguredSearchForm() {
    return null;
  }

  protected IPage execCreateChildPage(ITableRow row) {
    return null;
  }

  public T getTable() {
    return m_table;
  }

  public ISearchForm getSearchForm() {
    return m_searchForm;
  }

  @Override
  public void pageActivated() {
    if (m_searchForm == null && getConfiguredSearchForm() != null) {
      try {
        m_searchForm = getConfiguredSearchForm().newInstance();
      }
      catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      m_searchForm.setPage(this);
      m_searchForm.startSearch();
    }
    // The table is reloaded on every activation here; Scout loads it once and reloads it only on
    // request.
    reloadPage();
  }

  @Override
  public void reloadPage() {
    m_table.replaceRows(execLoadTableData(m_searchForm != null ? m_searchForm.getSearchFilter() : new SearchFilter()));
    getChildPages().clear();
    for (ITableRow row : m_table.getRows()) {
      IPage child = execCreateChildPage(row);
      for (AbstractColumn<?> column : m_table.getColumns()) {
        if (column.isSummary()) {
          child.setTitle(row.getCell(column.getColumnIndex()).getText());
        }
      }
      getChildPages().add(child);
    }
  }
}
