// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client;

import org.eclipse.scout.rt.client.ui.desktop.AbstractDesktop;

public abstract class AbstractClientSession {
  private AbstractDesktop m_desktop;
  private boolean m_active;

  protected void execLoadSession() {
  }

  public void startSession() {
    // Makes this the session seen by every thread, not just by one client job as in Scout.
    ClientSyncJob.setCurrentSession(this);
    m_active = true;
    execLoadSession();
  }

  public void stopSession() {
    m_active = false;
  }

  public boolean isActive() {
    return m_active;
  }

  public AbstractDesktop getDesktop() {
    return m_desktop;
  }

  public void setDesktop(AbstractDesktop desktop) {
    m_desktop = desktop;
  }
}
