// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop.bookmark.menu;

import java.util.Collections;
import java.util.List;

import org.eclipse.scout.rt.client.services.common.bookmark.IBookmarkService;
import org.eclipse.scout.rt.client.ui.action.menu.AbstractMenu;
import org.eclipse.scout.rt.client.ui.desktop.IDesktop;
import org.eclipse.scout.service.SERVICES;

public abstract class AbstractBookmarkMenu extends AbstractMenu {

  /**
   * The desktop argument is ignored and only one child menu is built; Scout's bookmark menu offers
   * more entries.
   */
  public AbstractBookmarkMenu(IDesktop desktop) {
  }

  @Override
  protected String getConfiguredText() {
    return "Bookmarks";
  }

  @Override
  protected List<AbstractMenu> createChildMenus() {
    return Collections.<AbstractMenu> singletonList(new AbstractMenu() {
      @Override
      protected String getConfiguredText() {
        return "Save start bookmark";
      }

      @Override
      protected void execAction() {
        SERVICES.getService(IBookmarkService.class).setStartBookmark();
      }
    });
  }
}
