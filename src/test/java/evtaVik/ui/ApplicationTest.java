/*
 * Runs the whole program on text commands and checks what it prints. run puts the commands on
 * System.in and a buffer on System.out, calls Application.main, restores System.out and returns
 * the buffer. Each test starts with two persons, Zoe Young and Adam Black.
 */
package evtaVik.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.Before;
import org.junit.Test;

import evtaVik.TestDatabase;
import evtaVik.ui.swt.evtaVik.Application;
import meldeza.cf.tips.TipsTest;
import meldeza.cf.tips.standin.TipsServer;

public class ApplicationTest {

  @Before
  public void setUp() throws Exception {
    TestDatabase.reset();
    TestDatabase.person(1, "Zoe", "Young", 50002, 1000.0, 1);
    TestDatabase.person(2, "Adam", "Black", 50001, 1000.5, 3);
  }

  private static ByteArrayInputStream lines(String commands) {
    return new ByteArrayInputStream(commands.getBytes());
  }

  /** What the program prints for these commands on standard input. */
  private static String run(InputStream in) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream screen = new ByteArrayOutputStream();
    System.setIn(in);
    // Autoflush makes each println reach the buffer.
    System.setOut(new PrintStream(screen, true));
    try {
      Application.main(new String[0]);
    }
    finally {
      System.setOut(out);
    }
    return screen.toString();
  }

  @Test
  public void startNewEditDelete() throws Exception {
    SimpleAxisServer tips = TipsServer.start(TipsTest.proxyPort(), true);
    String screen;
    try {
      // New adds Cole at company 2 as row 2; row 1, Black, is renamed to Ben; then Delete on rows
      // 1 and 3, Ben Black and Zoe Young, is first declined and then confirmed, leaving Cole as
      // row 1.
      screen = run(lines("menu New\nset Last name = Cole\nset Company = 2\nclick OK\nselect 1\nmenu Edit\n"
          + "set First name = Ben\nclick OK\nselect 1 3\nmenu Delete\nno\nmenu Delete\nyes\n"));
    }
    finally {
      TipsTest.close(tips);
    }
    // The screen opens with the title, the menus, the key F5 and the outline, each view printed
    // under its registered name.
    assertTrue(screen.startsWith("=== MiniCRM ===\nmenus: [File [Exit]] [Tools] [Bookmarks [Save start bookmark]] [Help [About]] "
        + "keys: F5\n--- OutlinePageView: \nStandard\n  * Persons\n      <folder> Adam Black\n      <folder> Zoe Young\n"));
    assertTrue(screen.contains("--- TablePageView: \n  # | First name | Last name | Birthdate | Income | Salutation | Description | "
        + "Company\n  1 <user2> | Adam | Black | 1980-01-02 | 1000.5 <check> | Mr |  | INITECH (Initech Inc)\n  2 <user3> | Zoe"));
    assertTrue(screen.contains("--- SearchView: Search persons\n  First name: \n"));
    assertTrue(screen.contains("  2 <user2> |  | Cole |  |  |  |  | GLOBEX (Globex Ltd)"));
    assertTrue(screen.contains("Tip of the day: <html><h1>Tip Of The Day</h1>" + new TipsServer().browse(0.0).get("BODY")));
    // The confirmation lists the selected persons, and the answer no keeps them.
    assertTrue(screen.contains("? Do you really want to delete these items?\n  Ben Black\n  Zoe Young\n(yes | no)\n> no"));
    String end = screen.substring(screen.lastIndexOf("> yes"));
    assertTrue(end.contains("  1 <user2> |  | Cole"));
    assertFalse(end.contains("Young"));
  }

  @Test
  public void reloadSearchAboutExit() throws Exception {
    // Eve Miller is added only once the program reads past the first 'show', so the first screen
    // lacks her and F5 must reload her.
    InputStream later = new InputStream() {
      private ByteArrayInputStream m_in;

      @Override
      public int read() {
        if (m_in == null) {
          TestDatabase.person(3, "Eve", "Miller", 50002, 20.0, 2);
          m_in = lines("key F5\nset Last name = mil\nclick Search\nclick Reset\nmenu About\nclick Close\nmenu Exit\nshow\n");
        }
        return m_in.read();
      }
    };
    String screen = run(new SequenceInputStream(lines("show\n"), later));
    assertFalse(screen.substring(0, screen.indexOf("> key F5")).contains("Miller"));
    // The lines between Search and Reset show the filtered table: only Miller, with the user3
    // icon.
    String search = screen.substring(screen.indexOf("> click Search"), screen.indexOf("> click Reset"));
    assertTrue(search.contains("  1 <user3> | Eve | Miller"));
    assertFalse(search.contains("Young"));
    // About opens a dialog titled MiniCRM with a single Close button.
    assertTrue(screen.contains("*** dialog: MiniCRM\n  [Close] \n> click Close"));
    // Exit ends the program, so the trailing 'show' is never read or echoed.
    assertTrue(screen.endsWith("> menu Exit\n"));
  }
}
