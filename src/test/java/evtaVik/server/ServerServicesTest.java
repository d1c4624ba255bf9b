/*
 * Calls the server services directly against the test database, which each test resets to an empty
 * PERSON table. Person create, load, store and delete, the outline service's filtered table data,
 * the company lookup, the salutation codes and the SQL helper's bind rules are each checked in
 * their own test.
 */
package evtaVik.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Date;
import java.util.Arrays;
import java.util.function.Consumer;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.commons.holders.IntegerHolder;
import org.eclipse.scout.commons.holders.NVPair;
import org.eclipse.scout.rt.server.services.common.jdbc.SQL;
import org.eclipse.scout.rt.shared.services.lookup.LookupRow;
import org.eclipse.scout.service.SERVICES;
import org.junit.Before;
import org.junit.Test;

import evtaVik.TestDatabase;
import evtaVik.shared.evtaVik.services.code.SalutationCodeType;
import evtaVik.shared.evtaVik.services.lookup.CompanyLookupCall;
import evtaVik.shared.evtaVik.services.outline.IStandardOutlineService;
import evtaVik.shared.evtaVik.services.process.IPersonProcessService;
import evtaVik.shared.evtaVik.services.process.PersonFormData;
import evtaVik.shared.evtaVik.services.process.PersonSearchFormData;

public class ServerServicesTest {
  private IPersonProcessService m_persons;

  @Before
  public void setUp() throws Exception {
    TestDatabase.reset();
    m_persons = SERVICES.getService(IPersonProcessService.class);
  }

  /**
   * Creates a person through prepareCreate and create, always with company 2 and description
   * 'about ' plus the first name, and returns the number create assigned.
   */
  private int create(String first, String last, String birth, Long salutation, Double income) {
    PersonFormData data = m_persons.prepareCreate(new PersonFormData());
    data.getFirstName().setValue(first);
    data.getLastName().setValue(last);
    data.getBirthDate().setValue(Date.valueOf(birth));
    data.getSalutation().setValue(salutation);
    data.getIncome().setValue(income);
    data.getCompany().setValue(2L);
    data.getDescription().setValue("about " + first);
    return m_persons.create(data).getPersonNr();
  }

  private PersonFormData load(int personNr) {
    PersonFormData data = new PersonFormData();
    data.setPersonNr(personNr);
    return m_persons.load(data);
  }

  @Test
  public void personCreateLoadStoreDelete() {
    // After a reset the first new person is expected to get number 10 and the next 11; after 10 is
    // deleted the next one gets 12.
    assertEquals(10, create("Anna", "Berg", "1980-05-17", 50002L, 1500.5));
    assertEquals(11, create("Ben", "Cole", "1975-01-02", 50001L, 900d));
    PersonFormData data = load(10);
    assertEquals(Arrays.asList("Anna", "Berg", Date.valueOf("1980-05-17"), 50002L, 1500.5, 2L, "about Anna"),
        Arrays.asList(data.getFirstName().getValue(), data.getLastName().getValue(), data.getBirthDate().getValue(),
            data.getSalutation().getValue(), data.getIncome().getValue(), data.getCompany().getValue(), data.getDescription().getValue()));
    data.getLastName().setValue("Moor");
    // Storing a null income clears it, as the reload shows.
    data.getIncome().setValue(null);
    data.getCompany().setValue(3L);
    m_persons.store(data);
    assertEquals("Moor", load(10).getLastName().getValue());
    assertNull(load(10).getIncome().getValue());
    assertEquals(Long.valueOf(3L), load(10).getCompany().getValue());
    m_persons.delete(new Integer[]{10});
    assertEquals(12, create("Cleo", "Dunn", "1990-03-04", 50002L, 1d));
    // delete takes several numbers at once; after 11 and 12 go the table is empty.
    m_persons.delete(new Integer[]{11, 12});
    assertEquals(0, SQL.select("SELECT PERSON_NR FROM PERSON").length);
  }

  /** The first name of the one person that the filter finds, else the number found. */
  private Object find(Consumer<PersonSearchFormData> filter) {
    PersonSearchFormData data = new PersonSearchFormData();
    filter.accept(data);
    Object[][] rows = SERVICES.getService(IStandardOutlineService.class).getPersonTableData(data);
    // Index 2 of a row is the first name, as the full row checked below shows.
    return rows.length == 1 ? rows[0][2] : rows.length;
  }

  @Test
  public void personTableDataByEachFilter() {
    create("Anna", "Berg", "1980-05-17", 50002L, 1500.5);
    create("Ben", "Cole", "1975-01-02", 50001L, 900d);
    // Row layout: number, 'first last', first name, last name, birth date, income, salutation,
    // description, company.
    assertArrayEquals(new Object[]{10, "Anna Berg", "Anna", "Berg", Date.valueOf("1980-05-17"), 1500.5, 50002L, "about Anna", 2L},
        SERVICES.getService(IStandardOutlineService.class).getPersonTableData(new PersonSearchFormData())[0]);
    // An empty filter finds both persons, so find returns the count 2.
    assertEquals(2, find(f -> { }));
    assertEquals("Anna", find(f -> f.getFirstName().setValue("an")));
    assertEquals("Ben", find(f -> f.getLastName().setValue("CO")));
    // Anna is born on the From date itself and is still found.
    assertEquals("Anna", find(f -> f.getBirthDateBoxFrom().setValue(Date.valueOf("1980-05-17"))));
    // One day before Anna's birth date as the To bound leaves only Ben.
    assertEquals("Ben", find(f -> f.getBirthDateBoxTo().setValue(Date.valueOf("1980-05-16"))));
    assertEquals("Ben", find(f -> f.getSalutation().setValue(50001L)));
    // A From bound of 1000 leaves out Ben's 900, and a To bound of 900 still finds Ben.
    assertEquals("Anna", find(f -> f.getIncomeBoxFrom().setValue(1000d)));
    assertEquals("Ben", find(f -> f.getIncomeBoxTo().setValue(900d)));
  }

  @Test
  public void companyLookupByKeyAndAll() {
    CompanyLookupCall call = new CompanyLookupCall();
    // Key 2 resolves to exactly one row, GLOBEX (Globex Ltd); without a key all three companies
    // come back.
    call.setKey(2L);
    LookupRow[] rows = call.getDataByKey();
    assertEquals(1, rows.length);
    assertEquals("GLOBEX (Globex Ltd)", rows[0].getText());
    assertEquals(3, call.getDataByAll().length);
  }

  @Test
  public void salutationCodes() {
    SalutationCodeType type = new SalutationCodeType();
    assertEquals(Long.valueOf(50000L), type.getId());
    assertEquals(2, type.getCodes().size());
    assertEquals("Mr", type.getCode(50001L).getText());
    assertEquals("Mrs", type.getCode(50002L).getText());
  }

  @Test
  public void bindRules() {
    IntegerHolder count = new IntegerHolder();
    // The array binds insert one row per element: person 1 named 'a:b' and person 2 with a null
    // name.
    SQL.insert("INSERT INTO PERSON (PERSON_NR, LAST_NAME) VALUES (:nr, :name)",
        new NVPair("nr", new Integer[]{1, 2}), new NVPair("name", new String[]{"a:b", null}));
    // The quoted ':name' is a literal and not a bind, and the colon inside the value 'a:b' is not
    // read as a bind either; only the unquoted :name matches person 1, so INTO fills count with 1.
    SQL.selectInto("SELECT COUNT(*) FROM PERSON WHERE LAST_NAME = ':name' OR LAST_NAME = :name INTO :count",
        new NVPair("name", "a:b"), new NVPair("count", count));
    assertEquals(Integer.valueOf(1), count.getValue());
    try {
      // A bind with no value fails, and its name appears in the message.
      SQL.select("SELECT * FROM PERSON WHERE PERSON_NR = :missing");
      fail();
    }
    catch (ProcessingException e) {
      assertTrue(e.getMessage().contains(":missing"));
    }
    try {
      // INTO needs a holder; a plain 1 fails with a message that mentions the holder.
      SQL.selectInto("SELECT COUNT(*) FROM PERSON INTO :count", new NVPair("count", 1));
      fail();
    }
    catch (ProcessingException e) {
      assertTrue(e.getMessage().contains("holder"));
    }
  }
}
