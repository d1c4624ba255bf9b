/*
 * Tests the client model by acting as the desktop's front end. When the desktop opens a form it
 * calls waitFor, which runs the next queued step on that form, so a menu action's effects can be
 * checked once doAction returns. Every question the front end is asked gets no. Each test starts
 * from a reset database holding three persons and a new session whose active page is the person
 * table. Bookmark preferences are cleared before and after each test, so a saved start bookmark
 * does not reach another test.
 */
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
import org.eclipse.scout.rt.client.ui.desktop.AbstractDesktop;
import org.eclipse.scout.rt.client.ui.desktop.IDesktop;
import org.eclipse.scout.rt.client.ui.form.AbstractForm;
import org.eclipse.scout.rt.client.ui.form.fields.AbstractValueField;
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

/** The client model driven as the front end does; the test's steps run while a form waits. */
public class ClientModelTest implements IDesktop.IFrontEnd {
  /**
   * Steps are queued in the order their forms will open; waitFor takes the first, so a form that
   * opens while the queue is empty throws NoSuchElementException.
   */
  private final LinkedList<Consumer<AbstractForm>> m_steps = new LinkedList<Consumer<AbstractForm>>();
  private AbstractDesktop m_desktop;
  private PersonTablePage m_page;

  @Override
  public void waitFor(AbstractForm form) {
    m_steps.removeFirst().accept(form);
  }

  @Override
  public boolean ask(String question) {
    return false;
  }

  @Before
  public void setUp() throws Exception {
    TestDatabase.reset();
    // Clears any start bookmark so that this session does not open on an outline saved by another
    // test.
    BookmarkService.preferences().remove(BookmarkService.KEY);
    // The table lists these by last name as Black, Miller, Young, so row and column indexes below
    // follow that order.
    TestDatabase.person(1, "Zoe", "Young", 50002, 1000.0, 1);
    TestDatabase.person(2, "Adam", "Black", 50001, 1000.5, 3);
    TestDatabase.person(3, "Eve", "Miller", 50002, 20.0, 2);
    ClientSession session = new ClientSession();
    session.startSession();
    m_desktop = session.getDesktop();
    m_desktop.setFrontEnd(this);
    m_desktop.fireDesktopOpened();
    // Right after opening, the active page is the person table that all tests read.
    m_page = (PersonTablePage) m_desktop.getOutline().getActivePage();
  }

  @After
  public void tearDown() {
    BookmarkService.preferences().remove(BookmarkService.KEY);
  }

  /**
   * Cell texts of one column, top row first; per the assertions, column 2 holds first names, 3
   * last names and 8 the company text.
   */
  private List<String> column(int index) {
    List<String> texts = new ArrayList<String>();
    for (ITableRow row : m_page.getTable().getRows()) {
      texts.add(row.getCell(index).getText());
    }
    return texts;
  }

  /**
   * First table menu whose text equals the given text; the test fails when none matches.
   */
  private AbstractMenu menu(String text) {
    for (AbstractMenu menu : m_page.getTable().getMenus()) {
      if (menu.getText().equals(text)) {
        return menu;
      }
    }
    throw new AssertionError("no menu " + text);
  }

  @Test
  public void sessionStartShowsPersons() {
    assertEquals("MiniCRM", m_desktop.getTitle());
    assertTrue(m_desktop.getOutline() instanceof StandardOutline);
    assertEquals(java.util.Arrays.asList("Black", "Miller", "Young"), column(3));
    // Child page 2 is Zoe Young, the same person as table row 2.
    assertEquals("Zoe Young", m_page.getChildPages().get(2).getTitle());
    assertEquals("user3", m_page.getTable().getRows().get(1).getIconId());
    // Black's income of 1000.5 gets a check icon while Young's 1000.0 gets none.
    assertEquals("check", m_page.getTable().getRows().get(0).getCell(5).getIconId());
    assertNull(m_page.getTable().getRows().get(2).getCell(5).getIconId());
    assertEquals(java.util.Arrays.asList("Mr", "Mrs", "Mrs"), column(6));
    assertEquals(java.util.Arrays.asList("INITECH (Initech Inc)", "GLOBEX (Globex Ltd)", "ACME (Acme Corporation)"), column(8));

    // Changing Miller to Mr in the database and running the desktop's first key stroke reloads the
    // page, turning Miller's row icon from user3 to user2.
    SQL.update("UPDATE PERSON SET SALUTATION_UID = 50001 WHERE PERSON_NR = 3");
    m_desktop.getKeyStrokes().get(0).doAction();
    assertEquals("user2", m_page.getTable().getRows().get(1).getIconId());
  }

  @Test
  public void searchFormFiltersAndResets() {
    // Form 2 of the desktop is the person search form.
    PersonSearchForm search = (PersonSearchForm) m_desktop.getForms().get(2);
    // A negative lower income bound is rejected: the field shows the error text and keeps no
    // value.
    search.getIncomeBoxFrom().parseAndSetValue("-1");
    assertEquals("Bitte einen Wert grösser als 0 eingeben", search.getIncomeBoxFrom().getErrorStatus());
    assertNull(search.getIncomeBoxFrom().getValue());
    // values[i] goes into the field at the same index of the int array, e.g. '50001' into field 8;
    // together the filters leave only Adam Black.
    String[] values = {"a", "b", "1980-01-01", "1980-01-02", "50001", "1000", "1001"};
    for (int i = 0; i < values.length; i++) {
      ((AbstractValueField<?>) search.getAllFields().get(new int[]{3, 4, 6, 7, 8, 10, 11}[i])).parseAndSetValue(values[i]);
    }
    search.getSearchButton().doClick();
    assertEquals(Collections.singletonList("Black"), column(3));
    // Reset clears the values, so the next search finds all three persons again.
    search.getResetButton().doClick();
    assertNull(search.getIncomeBoxTo().getValue());
    search.getSearchButton().doClick();
    assertEquals(3, column(3).size());
  }

  @Test
  public void newPersonThroughTheMenu() {
    // Runs when the New menu opens the person form.
    m_steps.add(form -> {
      PersonForm f = (PersonForm) form;
      // The tip box is hidden for a new person.
      assertFalse(f.getTipOfTheDayBox().isVisible());
      f.getLastNameField().parseAndSetValue("Adams");
      // OK without a company vetoes and leaves the form open.
      try {
        f.getOkButton().doClick();
        fail();
      }
      catch (VetoException e) {
        assertEquals("Company is mandatory", e.getStatus().getMessage());
      }
      assertTrue(f.isFormOpen());
      // A negative income is rejected with an error text; 5 is accepted.
      f.getIncomeField().parseAndSetValue("-5");
      assertEquals("Please enter a number that is not below zero", f.getIncomeField().getErrorStatus());
      f.getIncomeField().parseAndSetValue("5");
      f.getCompanyField().parseAndSetValue("2");
      // With last name, income and company set, OK stores the person: Adams then comes first and
      // shows company 2 as GLOBEX.
      f.getOkButton().doClick();
    });
    menu("New").doAction();
    assertEquals(java.util.Arrays.asList("Adams", "Black", "Miller", "Young"), column(3));
    assertEquals("GLOBEX (Globex Ltd)", column(8).get(0));

    // Cancel stores nothing, so the table keeps four rows.
    m_steps.add(form -> ((PersonForm) form).getCancelButton().doClick());
    menu("New").doAction();
    assertEquals(4, column(3).size());
  }

  @Test
  public void editPersonShowsTipAndStores() throws Exception {
    // Starts a tips server on the port the client uses, for the tip shown in the edit form;
    // finally closes it even when an assertion fails.
    SimpleAxisServer tips = TipsServer.start(TipsTest.proxyPort(), true);
    try {
      // Selects row 1, Eve Miller, whose company is 2.
      m_page.getTable().selectRows(m_page.getTable().getRows().subList(1, 2));
      m_steps.add(form -> {
        PersonForm f = (PersonForm) form;
        assertEquals("Eve", f.getFirstNameField().getValue());
        assertEquals(Long.valueOf(2), f.getCompanyField().getValue());
        // The form's tip holds the BODY that the tips server returns for browse(0.0).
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
  public void startBookmarkActivatesItsOutline() {
    // Menu 2 is Bookmarks; its first child saves the current outline's class name as the start
    // bookmark.
    m_desktop.getMenus().get(2).getChildMenus().get(0).doAction();
    assertEquals(StandardOutline.class.getName(), BookmarkService.preferences().get(BookmarkService.KEY, null));
    // A new session started after that opens on the saved outline with all three persons loaded.
    ClientSession session = new ClientSession();
    session.startSession();
    session.getDesktop().fireDesktopOpened();
    assertTrue(session.getDesktop().getOutline() instanceof StandardOutline);
    assertEquals(3, ((PersonTablePage) session.getDesktop().getOutline().getActivePage()).getTable().getRows().size());
  }
}
