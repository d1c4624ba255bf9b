/*
 * Tests call reset in their setUp and then add rows with person, which writes one PERSON row
 * through the same SQL helper the server code uses.
 */
package evtaVik;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.derby.tools.ij;
import org.eclipse.scout.commons.holders.NVPair;
import org.eclipse.scout.rt.server.services.common.jdbc.SQL;

/**
 * A fresh database from schema.sql, made once a test run under its own derby.system.home (see
 * pom); each test starts with no persons.
 */
public final class TestDatabase {
  /**
   * Guarded by the synchronized reset; it becomes true only after the schema script runs without
   * errors, so a failed run is tried again on the next reset.
   */
  private static boolean s_created;

  private TestDatabase() {
  }

  public static synchronized void reset() throws Exception {
    if (!s_created) {
      Connection c = DriverManager.getConnection("jdbc:derby:C:\\DerbyDb;create=true", "minicrm", "");
      try (InputStream in = TestDatabase.class.getResourceAsStream("/schema.sql")) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ij returns the number of failed statements, and the script's collected output becomes
        // the exception message.
        if (ij.runScript(c, in, "UTF-8", out, "UTF-8") != 0) {
          throw new IllegalStateException(out.toString());
        }
      }
      s_created = true;
    }
    // Runs on every reset, so each test starts from an empty PERSON table.
    SQL.delete("DELETE FROM PERSON");
  }

  public static void person(int nr, String first, String last, long salutation, double income, long company) {
    // The birth date uses nr as a single digit day: nr 2 gives 1980-01-02, so nr must be 1 to 9.
    SQL.insert("INSERT INTO PERSON (PERSON_NR, FIRST_NAME, LAST_NAME, EVT_BIRTH, SALUTATION_UID, INCOME, COMPANY_NR) "
        + "VALUES (:nr, :first, :last, :birth, :salutation, :income, :company)", new NVPair("nr", nr), new NVPair("first", first),
        new NVPair("last", last), new NVPair("birth", java.sql.Date.valueOf("1980-01-0" + nr)), new NVPair("salutation", salutation),
        new NVPair("income", income), new NVPair("company", company));
  }
}
