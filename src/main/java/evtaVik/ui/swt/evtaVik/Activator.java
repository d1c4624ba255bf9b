/*
 * Holds one shared instance, made when the class loads, which owns the SWT environment that
 * Application runs.
 */
package evtaVik.ui.swt.evtaVik;

import org.eclipse.scout.rt.ui.swt.ISwtEnvironment;

public class Activator {
  private static final Activator PLUGIN = new Activator();
  private final ISwtEnvironment m_environment = new SwtEnvironment();

  public static Activator getDefault() {
    return PLUGIN;
  }

  public ISwtEnvironment getEnvironment() {
    return m_environment;
  }
}
