// Stands in for the Eclipse Scout 3.x runtime: an outline, a tree of pages.
package org.eclipse.scout.rt.client.ui.desktop.outline;

import java.util.List;

import org.eclipse.scout.rt.client.ui.desktop.outline.pages.IPage;

public interface IOutline {

  String getTitle();

  List<IPage> getChildPages();

  IPage getActivePage();

  /** Called when the desktop shows this outline: its first page becomes active. */
  void activate();
}
