/*
 * Defines the client desktop: its title, its one outline, a menu bar of File, Tools, Bookmarks and
 * Help, and an F5 key that reloads the active page. When the desktop opens, execOpened starts the
 * outline tree and table views and loads bookmarks through the bookmark service. It then either
 * activates the start bookmark or falls back to the first configured outline. The nested menu and
 * key stroke classes are placed by their @Order values, and their actions act on the current
 * session or on this desktop's outline.
 */
package evtaVik.client.evtaVik.ui.desktop;

import org.eclipse.scout.commons.annotations.Order;
import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.commons.logger.IScoutLogger;
import org.eclipse.scout.commons.logger.ScoutLogManager;
import org.eclipse.scout.rt.client.ClientSyncJob;
import org.eclipse.scout.rt.client.services.common.bookmark.IBookmarkService;
import org.eclipse.scout.rt.client.ui.action.keystroke.AbstractKeyStroke;
import org.eclipse.scout.rt.client.ui.action.menu.AbstractMenu;
import org.eclipse.scout.rt.client.ui.desktop.AbstractDesktop;
import org.eclipse.scout.rt.client.ui.desktop.IDesktop;
import org.eclipse.scout.rt.client.ui.desktop.bookmark.menu.AbstractBookmarkMenu;
import org.eclipse.scout.rt.client.ui.desktop.outline.IOutline;
import org.eclipse.scout.rt.client.ui.form.ScoutInfoForm;
import org.eclipse.scout.rt.client.ui.form.outline.DefaultOutlineTableForm;
import org.eclipse.scout.rt.client.ui.form.outline.DefaultOutlineTreeForm;
import org.eclipse.scout.rt.shared.services.common.bookmark.Bookmark;
import org.eclipse.scout.service.SERVICES;

import evtaVik.client.evtaVik.ClientSession;
import evtaVik.client.evtaVik.ui.desktop.outlines.StandardOutline;
import evtaVik.shared.evtaVik.Texts;

public class Desktop extends AbstractDesktop implements IDesktop {
  private static IScoutLogger logger = ScoutLogManager.getLogger(Desktop.class);

  @Override
  public String getConfiguredTitle() {
    return Texts.get("ApplicationTitle");
  }

  @Override
  protected void execOpened() throws ProcessingException {
    DefaultOutlineTreeForm treeForm = new DefaultOutlineTreeForm();
    treeForm.setIconId("eclipse_scout");
    treeForm.startView();

    DefaultOutlineTableForm tableForm = new DefaultOutlineTableForm();
    tableForm.setIconId("eclipse_scout");
    tableForm.startView();

    IBookmarkService bookmarkService = SERVICES.getService(IBookmarkService.class);
    bookmarkService.loadBookmarks();

    // A start bookmark takes precedence. Only without one is an outline chosen, and if the outline
    // list is empty, no outline is set.
    Bookmark bm = bookmarkService.getStartBookmark();
    if (bm != null) {
      bookmarkService.activate(bm);
    }
    else if (getAvailableOutlines().length > 0) {
      // getConfiguredOutlines returns only StandardOutline, so index 0 is that outline.
      setOutline(getAvailableOutlines()[0]);
    }
  }

  @Order(10.0)
  public class FileMenu extends AbstractMenu {
    @Override
    public String getConfiguredText() {
      return Texts.get("FileMenu");
    }

    @Order(100.0)
    public class ExitMenu extends AbstractMenu {
      @Override
      public String getConfiguredText() {
        return Texts.get("ExitMenu");
      }

      @Override
      public void execAction() throws ProcessingException {
        // Stops the ClientSession obtained from the current client job.
        ClientSyncJob.getCurrentSession(ClientSession.class).stopSession();
      }
    }

  }

  @Order(20.0)
  public class ToolsMenu extends AbstractMenu {
    @Override
    public String getConfiguredText() {
      return Texts.get("ToolsMenu");
    }
  }

  @Order(25.0)
  public class BookmarkMenu extends AbstractBookmarkMenu {

    public BookmarkMenu() {
      // Hands the enclosing Desktop instance to the bookmark menu base class.
      super(Desktop.this);

    }
  }

  @Order(30.0)
  public class HelpMenu extends AbstractMenu {
    @Override
    public String getConfiguredText() {
      return Texts.get("HelpMenu");
    }

    @Order(10.0)
    public class AboutMenu extends AbstractMenu {
      @Override
      public String getConfiguredText() {
        return Texts.get("AboutMenu");
      }

      @Override
      public void execAction() throws ProcessingException {
        ScoutInfoForm form = new ScoutInfoForm();
        // The info form is opened with startModify and no waitFor follows, so the action returns
        // without waiting for the form to close.
        form.startModify();
      }
    }
  }

  @Order(40.0)
  public class F5KeyStroke extends AbstractKeyStroke {

    @Override
    protected String getConfiguredKeyStroke() {
      return "F5";
    }

    @Override
    protected void execAction() throws ProcessingException {
      // Both levels are checked: with no outline set, or no page active in it, F5 does nothing
      // instead of dereferencing null.
      if (getOutline() == null) {
        return;
      }
      if (getOutline().getActivePage() == null) {
        return;
      }
      getOutline().getActivePage().reloadPage();
    }

  }

  @Override
  @SuppressWarnings("unchecked")
  protected Class<? extends IOutline>[] getConfiguredOutlines() {
    // The array holds one outline class, so the fallback in execOpened always picks
    // StandardOutline. Creating a raw Class array is why the unchecked warning is suppressed.
    return new Class[]{
        StandardOutline.class
    };
  }
}
