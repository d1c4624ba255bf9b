// Stands in for the Eclipse Scout 3.x runtime: the desktop, its outlines, menus and open forms.
package org.eclipse.scout.rt.client.ui.desktop;

import java.util.List;

import org.eclipse.scout.rt.client.ui.action.keystroke.AbstractKeyStroke;
import org.eclipse.scout.rt.client.ui.action.menu.AbstractMenu;
import org.eclipse.scout.rt.client.ui.desktop.outline.IOutline;
import org.eclipse.scout.rt.client.ui.form.AbstractForm;

public interface IDesktop {

  /** What the desktop asks of the front end: wait until a form is closed, answer a question. */
  interface IFrontEnd {

    void waitFor(AbstractForm form);

    boolean ask(String question);
  }

  String getTitle();

  List<AbstractMenu> getMenus();

  List<AbstractKeyStroke> getKeyStrokes();

  IOutline[] getAvailableOutlines();

  IOutline getOutline();

  void setOutline(IOutline outline);

  List<AbstractForm> getForms();

  void addForm(AbstractForm form);

  void removeForm(AbstractForm form);

  IFrontEnd getFrontEnd();

  void setFrontEnd(IFrontEnd frontEnd);

  /** Called by the front end once it shows the desktop. */
  void fireDesktopOpened();
}
