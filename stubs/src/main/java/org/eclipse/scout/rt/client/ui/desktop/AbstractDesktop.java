// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.scout.rt.client.ui.action.keystroke.AbstractKeyStroke;
import org.eclipse.scout.rt.client.ui.action.menu.AbstractMenu;
import org.eclipse.scout.rt.client.ui.desktop.outline.IOutline;
import org.eclipse.scout.rt.client.ui.form.AbstractForm;
import org.eclipse.scout.rt.shared.InnerClasses;

public abstract class AbstractDesktop implements IDesktop {
  private final List<AbstractMenu> m_menus;
  private final List<AbstractKeyStroke> m_keyStrokes;
  private final IOutline[] m_outlines;
  private final List<AbstractForm> m_forms = new ArrayList<AbstractForm>();
  private IOutline m_outline;
  private IFrontEnd m_frontEnd;

  public AbstractDesktop() {
    m_menus = InnerClasses.create(this, AbstractMenu.class);
    m_keyStrokes = InnerClasses.create(this, AbstractKeyStroke.class);
    Class<? extends IOutline>[] outlines = getConfiguredOutlines();
    m_outlines = new IOutline[outlines.length];
    for (int i = 0; i < outlines.length; i++) {
      try {
        m_outlines[i] = outlines[i].newInstance();
      }
      catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  protected String getConfiguredTitle() {
    return null;
  }

  protected Class<? extends IOutline>[] getConfiguredOutlines() {
    return null;
  }

  protected void execOpened() {
  }

  public void fireDesktopOpened() {
    execOpened();
  }

  /**
   * Returns the configured title on every call; Scout's desktop keeps a title property that
   * setTitle changes.
   */
  public String getTitle() {
    return getConfiguredTitle();
  }

  public List<AbstractMenu> getMenus() {
    return m_menus;
  }

  public List<AbstractKeyStroke> getKeyStrokes() {
    return m_keyStrokes;
  }

  public IOutline[] getAvailableOutlines() {
    return m_outlines;
  }

  public IOutline getOutline() {
    return m_outline;
  }

  public void setOutline(IOutline outline) {
    m_outline = outline;
    outline.activate();
  }

  public List<AbstractForm> getForms() {
    return m_forms;
  }

  public void addForm(AbstractForm form) {
    m_forms.add(form);
  }

  public void removeForm(AbstractForm form) {
    m_forms.remove(form);
  }

  public IFrontEnd getFrontEnd() {
    return m_frontEnd;
  }

  public void setFrontEnd(IFrontEnd frontEnd) {
    m_frontEnd = frontEnd;
  }
}
