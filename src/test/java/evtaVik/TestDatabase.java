package evtaVik;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Comparator;
import java.util.stream.Stream;

import org.apache.derby.tools.ij;
import org.eclipse.scout.rt.server.services.common.jdbc.SQL;

/**
 * A fresh database from schema.sql under derby.system.home, made once a test run; each test starts
 * with no persons.
 */
public final class TestDatabase {
  private static boolean s_created;

  private TestDatabase() {
  }

  public static synchronized void reset() throws Exception {
    if (!s_created) {
      File dir = new File(System.getProperty("derby.system.home"), "C:\\DerbyDb");
      if (dir.exists()) {
        try (Stream<Path> paths = Files.walk(dir.toPath())) {
          paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
      }
      Connection c = DriverManager.getConnection("jdbc:derby:C:\\DerbyDb;create=true", "minicrm", "");
      try (InputStream in = TestDatabase.class.getResourceAsStream("/schema.sql")) {
        OutputStream out = new java.io.ByteArrayOutputStream();
        if (ij.runScript(c, in, "UTF-8", out, "UTF-8") != 0) {
          throw new IllegalStateException(out.toString());
        }
      }
      s_created = true;
    }
    SQL.delete("DELETE FROM PERSON");
  }
}
