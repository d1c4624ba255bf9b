// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop.outline.pages;

import org.eclipse.scout.rt.shared.services.common.jdbc.SearchFilter;

public interface ISearchForm {

  void startSearch();

  SearchFilter getSearchFilter();

  void setPage(IPage page);
}
