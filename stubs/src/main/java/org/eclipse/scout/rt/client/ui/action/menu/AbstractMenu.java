// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.action.menu;

import java.util.List;

import org.eclipse.scout.rt.client.ui.action.AbstractAction;
import org.eclipse.scout.rt.shared.InnerClasses;

public abstract class AbstractMenu extends AbstractAction {
  private List<AbstractMenu> m_childMenus;

  protected boolean getConfiguredSingleSelectionAction() {
    return true;
  }

  protected boolean getConfiguredMultiSelectionAction() {
    return false;
  }

  protected boolean getConfiguredNonSelectionAction() {
    return false;
  }

  protected boolean getConfiguredEmptySpaceAction() {
    return false;
  }

  public boolean isOffered(int selected) {
    if (selected == 0) {
      return getConfiguredNonSelectionAction() || getConfiguredEmptySpaceAction();
    }
    return selected == 1 ? getConfiguredSingleSelectionAction() : getConfiguredMultiSelectionAction();
  }

  protected List<AbstractMenu> createChildMenus() {
    return InnerClasses.create(this, AbstractMenu.class);
  }

  public List<AbstractMenu> getChildMenus() {
    // Built on first request; Scout creates child menus when the menu is constructed.
    if (m_childMenus == null) {
      m_childMenus = createChildMenus();
    }
    return m_childMenus;
  }
}
