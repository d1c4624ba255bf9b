// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.services.common.bookmark;

import java.util.prefs.Preferences;

import org.eclipse.scout.rt.client.ClientSyncJob;
import org.eclipse.scout.rt.client.ui.desktop.outline.IOutline;
import org.eclipse.scout.rt.shared.services.common.bookmark.Bookmark;
import org.eclipse.scout.service.AbstractService;

public class BookmarkService extends AbstractService implements IBookmarkService {
  public static final String KEY = "startBookmark";
  private Bookmark m_startBookmark;

  public static Preferences preferences() {
    return Preferences.userNodeForPackage(BookmarkService.class);
  }

  @Override
  public void loadBookmarks() {
    String outline = preferences().get(KEY, null);
    m_startBookmark = outline == null ? null : new Bookmark(outline);
  }

  @Override
  public Bookmark getStartBookmark() {
    return m_startBookmark;
  }

  @Override
  public void setStartBookmark() {
    // Records only the current outline's class name; a Scout bookmark also holds the selected page
    // path.
    m_startBookmark = new Bookmark(ClientSyncJob.getCurrentDesktop().getOutline().getClass().getName());
    preferences().put(KEY, m_startBookmark.getOutlineClassName());
  }

  @Override
  public void activate(Bookmark bookmark) {
    for (IOutline outline : ClientSyncJob.getCurrentDesktop().getAvailableOutlines()) {
      if (outline.getClass().getName().equals(bookmark.getOutlineClassName())) {
        ClientSyncJob.getCurrentDesktop().setOutline(outline);
      }
    }
  }
}
