/*
 * Creates the desktop when the session loads; tests read it with getDesktop after startSession.
 */
package evtaVik.client.evtaVik;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.rt.client.AbstractClientSession;

import evtaVik.client.evtaVik.ui.desktop.Desktop;

public class ClientSession extends AbstractClientSession {

  @Override
  protected void execLoadSession() throws ProcessingException {
    setDesktop(new Desktop());
  }
}
