// Stands in for the Eclipse Scout 3.x runtime: gives the session that runs on this client.
package org.eclipse.scout.rt.client;

import org.eclipse.scout.rt.client.ui.desktop.IDesktop;

public final class ClientSyncJob {
  private static AbstractClientSession s_current;

  private ClientSyncJob() {
  }

  static void setCurrentSession(AbstractClientSession session) {
    s_current = session;
  }

  public static <T extends AbstractClientSession> T getCurrentSession(Class<T> type) {
    return type.cast(s_current);
  }

  public static IDesktop getCurrentDesktop() {
    return s_current.getDesktop();
  }
}
