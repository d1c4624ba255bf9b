// Stands in for the Eclipse Scout 3.x runtime: the search form of a table page.
package org.eclipse.scout.rt.client.ui.desktop.outline.pages;

import org.eclipse.scout.rt.shared.services.common.jdbc.SearchFilter;

public interface ISearchForm {

  void startSearch();

  SearchFilter getSearchFilter();

  /** The page that its search button reloads. */
  void setPage(IPage page);
}
