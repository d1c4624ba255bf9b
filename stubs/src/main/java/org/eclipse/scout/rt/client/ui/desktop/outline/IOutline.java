// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop.outline;

import java.util.List;

import org.eclipse.scout.rt.client.ui.desktop.outline.pages.IPage;

public interface IOutline {

  String getTitle();

  List<IPage> getChildPages();

  IPage getActivePage();

  void activate();
}
