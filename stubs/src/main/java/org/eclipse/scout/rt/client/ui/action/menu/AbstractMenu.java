// Stands in for the Eclipse Scout 3.x runtime: a menu with child menus; a table offers it by its selection.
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

  /** Whether a table offers this menu when this many rows are selected. */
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
    if (m_childMenus == null) {
      m_childMenus = createChildMenus();
    }
    return m_childMenus;
  }
}
