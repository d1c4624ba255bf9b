package evtaVik.ui.swt.evtaVik;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Starts the program: runs the environment of the Activator until the session ends.
 */
public class Application {

  public static void main(String[] args) throws Exception {
    // Commands are decoded as UTF-8. The screen text goes to System.out, which the tests swap to
    // capture it.
    Activator.getDefault().getEnvironment().run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")), System.out);
  }
}
