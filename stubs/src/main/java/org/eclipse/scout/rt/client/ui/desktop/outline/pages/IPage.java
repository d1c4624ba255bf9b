// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop.outline.pages;

import java.util.List;

public interface IPage {

  String getTitle();

  void setTitle(String title);

  String getIconId();

  List<IPage> getChildPages();

  void pageActivated();

  void reloadPage();
}
