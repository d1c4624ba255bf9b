// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.services.common.bookmark;

import org.eclipse.scout.rt.shared.services.common.bookmark.Bookmark;
import org.eclipse.scout.service.IService;

/**
 * Scout's interface declares more methods than these four.
 */
public interface IBookmarkService extends IService {

  void loadBookmarks();

  Bookmark getStartBookmark();

  void setStartBookmark();

  void activate(Bookmark bookmark);
}
