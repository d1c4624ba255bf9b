// Stands in for the Eclipse Scout 3.x runtime: a client session; its load creates the desktop.
package org.eclipse.scout.rt.client;

import org.eclipse.scout.rt.client.ui.desktop.IDesktop;

public abstract class AbstractClientSession {
  private IDesktop m_desktop;
  private boolean m_active;

  protected void execLoadSession() {
  }

  public void startSession() {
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

  public IDesktop getDesktop() {
    return m_desktop;
  }

  public void setDesktop(IDesktop desktop) {
    m_desktop = desktop;
  }
}
