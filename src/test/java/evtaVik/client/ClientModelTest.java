package evtaVik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.eclipse.scout.commons.exception.VetoException;
import org.eclipse.scout.rt.client.services.common.bookmark.BookmarkService;
import org.eclipse.scout.rt.client.ui.action.menu.AbstractMenu;
import org.eclipse.scout.rt.client.ui.basic.table.ITableRow;
import org.eclipse.scout.rt.client.ui.desktop.IDesktop;
import org.eclipse.scout.rt.client.ui.desktop.outline.pages.IPage;
import org.eclipse.scout.rt.client.ui.form.AbstractForm;
import org.eclipse.scout.rt.server.services.common.jdbc.SQL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import evtaVik.TestDatabase;
import evtaVik.client.evtaVik.ClientSession;
import evtaVik.client.evtaVik.ui.desktop.outlines.StandardOutline;
import evtaVik.client.evtaVik.ui.desktop.outlines.pages.PersonTablePage;
import evtaVik.client.evtaVik.ui.forms.PersonForm;
import evtaVik.client.evtaVik.ui.searchforms.PersonSearchForm;
import meldeza.cf.tips.TipsTest;
import meldeza.cf.tips.standin.TipsServer;

/**
 * The client model as the front end drives it: the session opens the desktop, and a front end
 * that runs the test's steps while a form waits.
 */
public class ClientModelTest implements IDesktop.IFrontEnd {
  private final LinkedList<Consumer<AbstractForm>> m_steps = new LinkedList<Consumer<AbstractForm>>();
  private final List<String> m_questions = new ArrayList<String>();
  private IDesktop m_desktop;
  private PersonTablePage m_page;

  @Override
  public void waitFor(AbstractForm form) {
    m_steps.removeFirst().accept(form);
  }

  @Override
  public boolean ask(String question) {
    m_questions.add(question);
    return true;
  }

  static void person(int nr, String first, String last, long salutation, double income, long company) {
    SQL.insert("INSERT INTO PERSON (PERSON_NR, FIRST_NAME, LAST_NAME, EVT_BIRTH, SALUTATION_UID, INCOME, COMPANY_NR) "
        + "VALUES (" + nr + ", '" + first + "', '" + last + "', DATE('1980-01-0" + nr + "'), " + salutation + ", " + income + ", " + company + ")");
  }

  @Before
  public void setUp() throws Exception {
    TestDatabase.reset();
    BookmarkService.preferences().remove(BookmarkService.KEY);
    person(1, "Zoe", "Young", 50002, 1000.0, 1);
    person(2, "Adam", "Black", 50001, 1000.5, 3);
    person(3, "Eve", "Miller", 50002, 20.0, 2);
    ClientSession session = new ClientSession();
    session.startSession();
    m_desktop = session.getDesktop();
    m_desktop.setFrontEnd(this);
    m_desktop.fireDesktopOpened();
    m_page = (PersonTablePage) m_desktop.getOutline().getActivePage();
  }

  @After
  public void tearDown() {
    BookmarkService.preferences().remove(BookmarkService.KEY);
  }

  private List<String> column(int index) {
    List<String> texts = new ArrayList<String>();
    for (ITableRow row : m_page.getTable().getRows()) {
      texts.add(row.getCell(index).getText());
    }
    return texts;
  }

  private AbstractMenu menu(String text) {
    for (AbstractMenu menu : m_page.getTable().getMenus()) {
      if (menu.getText().equals(text)) {
        return menu;
      }
    }
    throw new AssertionError("no menu " + text);
  }

  private void select(int... indexes) {
    List<ITableRow> rows = new ArrayList<ITableRow>();
    for (int i : indexes) {
      rows.add(m_page.getTable().getRows().get(i));
    }
    m_page.getTable().selectRows(rows);
  }

  @Test
  public void sessionStartShowsPersons() {
    assertEquals("MiniCRM", m_desktop.getTitle());
    assertEquals(3, m_desktop.getForms().size());
    assertEquals(AbstractForm.VIEW_ID_OUTLINE, m_desktop.getForms().get(0).getDisplayViewId());
    assertEquals(AbstractForm.VIEW_ID_PAGE_TABLE, m_desktop.getForms().get(1).getDisplayViewId());
    assertTrue(m_desktop.getForms().get(2) instanceof PersonSearchForm);
    assertTrue(m_desktop.getOutline() instanceof StandardOutline);
    assertEquals(m_desktop.getOutline().getChildPages().get(0), m_page);
    assertEquals(java.util.Arrays.asList("Black", "Miller", "Young"), column(3));
    List<String> titles = new ArrayList<String>();
    for (IPage child : m_page.getChildPages()) {
      titles.add(child.getTitle());
    }
    assertEquals(java.util.Arrays.asList("Adam Black", "Eve Miller", "Zoe Young"), titles);
    assertEquals("user2", m_page.getTable().getRows().get(0).getIconId());
    assertEquals("user3", m_page.getTable().getRows().get(1).getIconId());
    assertEquals("check", m_page.getTable().getRows().get(0).getCell(5).getIconId());
    assertNull(m_page.getTable().getRows().get(2).getCell(5).getIconId());
    assertEquals(java.util.Arrays.asList("Mr", "Mrs", "Mrs"), column(6));
    assertEquals(java.util.Arrays.asList("INITECH (Initech Inc)", "GLOBEX (Globex Ltd)", "ACME (Acme Corporation)"), column(8));

    SQL.update("UPDATE PERSON SET SALUTATION_UID = 50001 WHERE PERSON_NR = 3");
    m_desktop.getKeyStrokes().get(0).doAction();
    assertEquals("user2", m_page.getTable().getRows().get(1).getIconId());
  }

  @Test
  public void searchFormFiltersAndResets() {
    PersonSearchForm search = (PersonSearchForm) m_desktop.getForms().get(2);
    search.getFirstNameField().parseAndSetValue("e");
    search.getSearchButton().doClick();
    assertEquals(Collections.singletonList("Miller"), column(3));
    search.getResetButton().doClick();
    assertNull(search.getFirstNameField().getValue());
    search.getLastNameField().parseAndSetValue("y");
    search.getSequenceFrom().parseAndSetValue("-1");
    assertEquals("Bitte einen Wert grösser als 0 eingeben", search.getSequenceFrom().getErrorStatus());
    assertNull(search.getSequenceFrom().getValue());
    search.getSequenceTo().parseAndSetValue("-1");
    assertNull(search.getSequenceTo().getValue());
    search.getSearchButton().doClick();
    assertEquals(Collections.singletonList("Young"), column(3));
    search.getResetButton().doClick();
    search.getSalutationField().parseAndSetValue("50001");
    search.getSearchButton().doClick();
    assertEquals(Collections.singletonList("Black"), column(3));
    search.getResetButton().doClick();
    search.getFieldByClass(PersonSearchForm.MainBox.TabBox.FieldGroup.BirthDateBox.BirthDateBoxFrom.class).parseAndSetValue("1980-01-02");
    search.getFieldByClass(PersonSearchForm.MainBox.TabBox.FieldGroup.BirthDateBox.BirthDateBoxTo.class).parseAndSetValue("1980-01-02");
    search.getSearchButton().doClick();
    assertEquals(Collections.singletonList("Black"), column(3));
    search.getResetButton().doClick();
    search.getSequenceFrom().parseAndSetValue("100");
    search.getSequenceTo().parseAndSetValue("1000");
    search.getSearchButton().doClick();
    assertEquals(Collections.singletonList("Young"), column(3));
    search.getResetButton().doClick();
    assertNull(search.getSequenceTo().getValue());
    search.getSearchButton().doClick();
    assertEquals(3, column(3).size());
  }

  @Test
  public void newPersonThroughTheMenu() {
    m_steps.add(form -> {
      PersonForm f = (PersonForm) form;
      assertFalse(f.getSecondGroup().isVisible());
      f.getLastNameField().parseAndSetValue("Adams");
      try {
        f.getOkButton().doClick();
        fail();
      }
      catch (VetoException e) {
        assertEquals("Company is mandatory", e.getStatus().getMessage());
      }
      assertTrue(f.isFormOpen());
      f.getIncomeField().parseAndSetValue("-5");
      assertEquals("Please enter a number that is not below zero", f.getIncomeField().getErrorStatus());
      f.getIncomeField().parseAndSetValue("5");
      f.getCompanyField().parseAndSetValue("2");
      f.getOkButton().doClick();
    });
    menu("New").doAction();
    assertEquals(java.util.Arrays.asList("Adams", "Black", "Miller", "Young"), column(3));
    assertEquals("GLOBEX (Globex Ltd)", column(8).get(0));

    m_steps.add(form -> ((PersonForm) form).getCancelButton().doClick());
    menu("New").doAction();
    assertEquals(4, column(3).size());
  }

  @Test
  public void editPersonShowsTipAndStores() throws Exception {
    SimpleAxisServer tips = TipsServer.start(TipsTest.proxyPort(), true);
    try {
      select(1);
      m_steps.add(form -> {
        PersonForm f = (PersonForm) form;
        assertEquals("Eve", f.getFirstNameField().getValue());
        assertEquals("GLOBEX (Globex Ltd)", f.getCompanyField().getDisplayText());
        assertEquals("1980-01-03", f.getBirthDateField().getDisplayText());
        assertTrue(f.getTipOfTheDayField().getValue().contains((String) new TipsServer().browse(0.0).get("BODY")));
        assertTrue(f.getFirstNameField().isEnabled());
        f.getFirstNameField().parseAndSetValue("Evelyn");
        f.getOkButton().doClick();
      });
      menu("Edit").doAction();
      assertEquals("Evelyn", column(2).get(1));
    }
    finally {
      TipsTest.close(tips);
    }
  }

  @Test
  public void deleteAsksForBothNames() {
    select(0, 2);
    menu("Delete").doAction();
    assertEquals("Do you really want to delete these items?\n  Adam Black\n  Zoe Young", m_questions.get(0));
    assertEquals(Collections.singletonList("Miller"), column(3));
  }

  @Test
  public void startBookmarkActivatesItsOutline() {
    m_desktop.getMenus().get(2).getChildMenus().get(0).doAction();
    assertEquals(StandardOutline.class.getName(), BookmarkService.preferences().get(BookmarkService.KEY, null));
    ClientSession session = new ClientSession();
    session.startSession();
    session.getDesktop().fireDesktopOpened();
    assertTrue(session.getDesktop().getOutline() instanceof StandardOutline);
    assertEquals(3, ((PersonTablePage) session.getDesktop().getOutline().getActivePage()).getTable().getRows().size());
  }
}
