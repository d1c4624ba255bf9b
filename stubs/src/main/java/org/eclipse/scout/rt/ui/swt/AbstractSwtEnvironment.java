// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.ui.swt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.rt.client.AbstractClientSession;
import org.eclipse.scout.rt.client.ui.action.AbstractAction;
import org.eclipse.scout.rt.client.ui.action.menu.AbstractMenu;
import org.eclipse.scout.rt.client.ui.basic.cell.Cell;
import org.eclipse.scout.rt.client.ui.basic.table.AbstractTable;
import org.eclipse.scout.rt.client.ui.basic.table.ITableRow;
import org.eclipse.scout.rt.client.ui.basic.table.columns.AbstractColumn;
import org.eclipse.scout.rt.client.ui.desktop.AbstractDesktop;
import org.eclipse.scout.rt.client.ui.desktop.IDesktop;
import org.eclipse.scout.rt.client.ui.desktop.outline.IOutline;
import org.eclipse.scout.rt.client.ui.desktop.outline.pages.AbstractPageWithTable;
import org.eclipse.scout.rt.client.ui.desktop.outline.pages.IPage;
import org.eclipse.scout.rt.client.ui.form.AbstractForm;
import org.eclipse.scout.rt.client.ui.form.fields.AbstractFormField;
import org.eclipse.scout.rt.client.ui.form.fields.AbstractValueField;
import org.eclipse.scout.rt.client.ui.form.fields.button.AbstractButton;
import org.eclipse.scout.rt.client.ui.form.fields.sequencebox.AbstractSequenceBox;
import org.eclipse.scout.rt.client.ui.form.fields.smartfield.AbstractSmartField;
import org.eclipse.scout.rt.client.ui.form.outline.DefaultOutlineTableForm;
import org.eclipse.scout.rt.client.ui.form.outline.DefaultOutlineTreeForm;
import org.eclipse.scout.rt.ui.swt.window.desktop.view.AbstractScoutView;

/**
 * Runs the client desktop as a text console rather than building SWT widgets as Scout's SWT
 * environment does. It reads commands line by line from a reader and prints the desktop, outline,
 * table and forms as plain text after each command.
 */
public abstract class AbstractSwtEnvironment implements ISwtEnvironment, IDesktop.IFrontEnd {
  private final Class<? extends AbstractClientSession> m_sessionClass;
  private final Map<String, Class<? extends AbstractScoutView>> m_parts = new LinkedHashMap<String, Class<? extends AbstractScoutView>>();
  private final Map<String, AbstractScoutView> m_views = new HashMap<String, AbstractScoutView>();
  private AbstractClientSession m_session;
  private BufferedReader m_in;
  private PrintStream m_out;
  private Boolean m_answer;

  public AbstractSwtEnvironment(Class<? extends AbstractClientSession> sessionClass) {
    m_sessionClass = sessionClass;
  }

  protected void registerPart(String viewId, Class<? extends AbstractScoutView> viewClass) {
    m_parts.put(viewId, viewClass);
  }

  @Override
  public void run(BufferedReader in, PrintStream out) {
    m_in = in;
    m_out = out;
    m_views.clear();
    m_session = newInstance(m_sessionClass);
    m_session.startSession();
    desktop().setFrontEnd(this);
    desktop().fireDesktopOpened();
    show();
    while (m_session.isActive()) {
      command();
    }
  }

  private static <T> T newInstance(Class<T> type) {
    try {
      return type.newInstance();
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private AbstractDesktop desktop() {
    return m_session.getDesktop();
  }

  @Override
  public void waitFor(AbstractForm form) {
    show();
    while (form.isFormOpen() && m_session.isActive()) {
      command();
    }
  }

  @Override
  public boolean ask(String question) {
    m_out.println("? " + question + "\n(yes | no)");
    m_answer = null;
    while (m_answer == null && m_session.isActive()) {
      command();
    }
    return Boolean.TRUE.equals(m_answer);
  }

  private void command() {
    String line;
    try {
      line = m_in.readLine();
    }
    catch (IOException e) {
      line = null;
    }
    if (line == null) {
      m_session.stopSession();
      return;
    }
    m_out.println("> " + line);
    String[] words = line.trim().split("\\s+", 2);
    String arg = words.length > 1 ? words[1] : "";
    try {
      if ("select".equals(words[0])) {
        List<ITableRow> rows = new ArrayList<ITableRow>();
        for (String n : arg.split("\\s+")) {
          rows.add(table().getRows().get(Integer.parseInt(n) - 1));
        }
        table().selectRows(rows);
      }
      else if ("menu".equals(words[0]) || "key".equals(words[0])) {
        action(arg).doAction();
      }
      else if ("set".equals(words[0])) {
        String[] parts = arg.split("=", 2);
        ((AbstractValueField<?>) field(parts[0].trim())).parseAndSetValue(parts.length > 1 ? parts[1].trim() : "");
      }
      else if ("click".equals(words[0])) {
        ((AbstractButton) field(arg)).doClick();
      }
      else if ("yes".equals(words[0]) || "no".equals(words[0])) {
        m_answer = "yes".equals(words[0]);
        return;
      }
      else if (!"show".equals(words[0])) {
        throw new IllegalArgumentException("unknown command: " + line);
      }
    }
    catch (ProcessingException e) {
      m_out.println("! " + e.getStatus().getMessage());
    }
    catch (RuntimeException e) {
      m_out.println("! " + e.getMessage());
    }
    if (m_session.isActive()) {
      show();
    }
  }

  private AbstractTable table() {
    return ((AbstractPageWithTable<?>) desktop().getOutline().getActivePage()).getTable();
  }

  private AbstractAction action(String text) {
    List<AbstractAction> actions = new ArrayList<AbstractAction>(table().getMenus());
    actions.addAll(desktop().getKeyStrokes());
    for (AbstractMenu menu : desktop().getMenus()) {
      actions.add(menu);
      actions.addAll(menu.getChildMenus());
    }
    for (AbstractAction action : actions) {
      if (text.equals(action.getText()) || text.equals(action.getKeyStroke())) {
        return action;
      }
    }
    throw new IllegalArgumentException("no menu or key " + text);
  }

  private AbstractForm form() {
    AbstractForm form = null;
    for (AbstractForm f : desktop().getForms()) {
      if (f.getDisplayViewId() == null || (form == null && AbstractForm.VIEW_ID_PAGE_SEARCH.equals(f.getDisplayViewId()))) {
        form = f;
      }
    }
    return form;
  }

  private AbstractFormField field(String label) {
    AbstractFormField field = form() == null ? null : fields(form().getAllFields().get(0), new LinkedHashMap<String, AbstractFormField>()).get(label.trim());
    if (field == null) {
      throw new IllegalArgumentException("no field " + label);
    }
    return field;
  }

  private static Map<String, AbstractFormField> fields(AbstractFormField box, Map<String, AbstractFormField> fields) {
    for (AbstractFormField field : box.getFields()) {
      if (field.isVisible() && (field instanceof AbstractValueField || field instanceof AbstractButton)) {
        fields.put(box instanceof AbstractSequenceBox ? box.getLabel() + " " + field.getLabel() : field.getLabel(), field);
      }
      if (field.isVisible()) {
        fields(field, fields);
      }
    }
    return fields;
  }

  private void show() {
    m_out.println("=== " + desktop().getTitle() + " ===");
    StringBuilder menus = new StringBuilder("menus:");
    for (AbstractMenu menu : desktop().getMenus()) {
      menus.append(" [").append(menu.getText()).append(texts(menu.getChildMenus())).append("]");
    }
    m_out.println(menus + " keys: " + desktop().getKeyStrokes().get(0).getKeyStroke());
    AbstractForm dialog = null;
    for (AbstractForm form : desktop().getForms()) {
      Class<? extends AbstractScoutView> part = m_parts.get(form.getDisplayViewId());
      if (part == null) {
        dialog = form;
        continue;
      }
      AbstractScoutView view = m_views.get(form.getDisplayViewId());
      if (view == null) {
        view = newInstance(part);
        m_views.put(form.getDisplayViewId(), view);
      }
      view.setForm(form);
      m_out.println("--- " + part.getSimpleName() + ": " + (form.getTitle() == null ? "" : form.getTitle()));
      view.showForm();
    }
    if (dialog != null) {
      m_out.println("*** dialog: " + dialog.getTitle());
      showForm(dialog);
    }
  }

  @Override
  public void showForm(AbstractForm form) {
    if (form instanceof DefaultOutlineTreeForm) {
      IOutline outline = desktop().getOutline();
      m_out.println(outline == null ? "" : outline.getTitle());
      for (IPage page : outline == null ? new ArrayList<IPage>() : outline.getChildPages()) {
        m_out.println((page == outline.getActivePage() ? "  * " : "  ") + page.getTitle());
        for (IPage child : page.getChildPages()) {
          m_out.println("      <" + child.getIconId() + "> " + child.getTitle());
        }
      }
    }
    else if (form instanceof DefaultOutlineTableForm) {
      showTable();
    }
    else {
      StringBuilder buttons = new StringBuilder();
      for (Map.Entry<String, AbstractFormField> e : fields(form.getAllFields().get(0), new LinkedHashMap<String, AbstractFormField>()).entrySet()) {
        if (e.getValue() instanceof AbstractButton) {
          buttons.append("[").append(e.getKey()).append("] ");
          continue;
        }
        AbstractFormField field = e.getValue();
        m_out.print("  " + e.getKey() + ": " + ((AbstractValueField<?>) field).getDisplayText());
        m_out.print(field instanceof AbstractSmartField ? "  options " + ((AbstractSmartField<?>) field).getOptions() : "");
        m_out.println(field.getErrorStatus() == null ? "" : "  ! " + field.getErrorStatus());
      }
      m_out.println("  " + buttons);
    }
  }

  private static String texts(List<AbstractMenu> menus) {
    StringBuilder texts = new StringBuilder();
    for (AbstractMenu menu : menus) {
      texts.append(" [").append(menu.getText()).append("]");
    }
    return texts.toString();
  }

  private void showTable() {
    AbstractTable table = table();
    StringBuilder line = new StringBuilder("  #");
    for (AbstractColumn<?> column : table.getColumns()) {
      line.append(column.isVisible() ? " | " + column.getHeaderText() : "");
    }
    m_out.println(line);
    for (int i = 0; i < table.getRows().size(); i++) {
      ITableRow row = table.getRows().get(i);
      line = new StringBuilder("  " + (i + 1) + (table.getSelectedRows().contains(row) ? "*" : "") + " <" + row.getIconId() + ">");
      for (AbstractColumn<?> column : table.getColumns()) {
        Cell cell = row.getCell(column.getColumnIndex());
        line.append(column.isVisible() ? " | " + (cell.getText() == null ? "" : cell.getText()) + (cell.getIconId() == null ? "" : " <" + cell.getIconId() + ">") : "");
      }
      m_out.println(line);
    }
    m_out.println("  menus:" + texts(table.getMenus()));
  }
}
