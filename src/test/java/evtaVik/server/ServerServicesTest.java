package evtaVik.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Date;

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

  static Date date(String s) throws Exception {
    return new SimpleDateFormat("yyyy-MM-dd").parse(s);
  }

  private int create(String first, String last, String birth, Long salutation, Double income) throws Exception {
    PersonFormData data = m_persons.prepareCreate(new PersonFormData());
    data.getFirstName().setValue(first);
    data.getLastName().setValue(last);
    data.getBirthDate().setValue(date(birth));
    data.getSalutation().setValue(salutation);
    data.getIncome().setValue(income);
    data.getCompany().setValue(2L);
    data.getDescription().setValue("about " + first);
    return m_persons.create(data).getPersonNr();
  }

  @Test
  public void personCreateLoadStoreDelete() throws Exception {
    assertEquals(10, create("Anna", "Berg", "1980-05-17", 50002L, 1500.5));
    assertEquals(11, create("Ben", "Cole", "1975-01-02", 50001L, 900d));

    PersonFormData data = new PersonFormData();
    data.setPersonNr(10);
    m_persons.load(data);
    assertEquals("Anna", data.getFirstName().getValue());
    assertEquals("Berg", data.getLastName().getValue());
    assertEquals(date("1980-05-17"), data.getBirthDate().getValue());
    assertEquals(Long.valueOf(50002L), data.getSalutation().getValue());
    assertEquals(Double.valueOf(1500.5), data.getIncome().getValue());
    assertEquals(Long.valueOf(2L), data.getCompany().getValue());
    assertEquals("about Anna", data.getDescription().getValue());

    data.getLastName().setValue("Moor");
    data.getIncome().setValue(null);
    m_persons.store(data);
    PersonFormData again = new PersonFormData();
    again.setPersonNr(10);
    m_persons.load(again);
    assertEquals("Moor", again.getLastName().getValue());
    assertNull(again.getIncome().getValue());

    m_persons.delete(new Integer[]{10, 11});
    assertEquals(0, SQL.select("SELECT PERSON_NR FROM PERSON").length);
  }

  private Object[][] rows(PersonSearchFormData filter) {
    return SERVICES.getService(IStandardOutlineService.class).getPersonTableData(filter);
  }

  @Test
  public void personTableDataByEachFilter() throws Exception {
    create("Anna", "Berg", "1980-05-17", 50002L, 1500.5);
    create("Ben", "Cole", "1975-01-02", 50001L, 900d);
    Object[][] all = rows(new PersonSearchFormData());
    assertEquals(2, all.length);
    assertArrayEquals(new Object[]{10, "Anna Berg", "Anna", "Berg", java.sql.Date.valueOf("1980-05-17"), 1500.5, 50002L, "about Anna", 2L}, all[0]);

    PersonSearchFormData f = new PersonSearchFormData();
    f.getFirstName().setValue("an");
    assertEquals("Anna", rows(f)[0][2]);
    f = new PersonSearchFormData();
    f.getLastName().setValue("CO");
    assertEquals("Ben", rows(f)[0][2]);
    f = new PersonSearchFormData();
    f.getBirthDateBoxFrom().setValue(date("1980-05-17"));
    assertEquals("Anna", rows(f)[0][2]);
    f = new PersonSearchFormData();
    f.getBirthDateBoxTo().setValue(date("1980-05-16"));
    assertEquals("Ben", rows(f)[0][2]);
    f = new PersonSearchFormData();
    f.getSalutation().setValue(50001L);
    assertEquals("Ben", rows(f)[0][2]);
    f = new PersonSearchFormData();
    f.getSequenceFrom().setValue(1000d);
    assertEquals("Anna", rows(f)[0][2]);
    f = new PersonSearchFormData();
    f.getSequenceTo().setValue(900d);
    assertEquals(1, rows(f).length);
    assertEquals("Ben", rows(f)[0][2]);
  }

  @Test
  public void companyLookupByKeyAndAll() {
    CompanyLookupCall call = new CompanyLookupCall();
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
    SQL.insert("INSERT INTO PERSON (PERSON_NR, LAST_NAME) VALUES (:nr, :name)",
        new NVPair("nr", new Integer[]{1, 2}), new NVPair("name", new String[]{"a:b", null}));
    SQL.selectInto("SELECT COUNT(*) FROM PERSON WHERE LAST_NAME = ':name' OR LAST_NAME = :name INTO :count",
        new NVPair("name", "a:b"), new NVPair("count", count));
    assertEquals(Integer.valueOf(1), count.getValue());
    try {
      SQL.select("SELECT * FROM PERSON WHERE PERSON_NR = :missing");
      fail();
    }
    catch (ProcessingException e) {
      assertTrue(e.getMessage().contains(":missing"));
    }
    try {
      SQL.selectInto("SELECT COUNT(*) FROM PERSON INTO :count", new NVPair("count", 1));
      fail();
    }
    catch (ProcessingException e) {
      assertTrue(e.getMessage().contains("holder"));
    }
  }
}
