// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client;

import org.eclipse.scout.rt.client.ui.desktop.AbstractDesktop;

public final class ClientSyncJob {
  /**
   * One static slot for the whole JVM; Scout resolves the session from the current job.
   */
  private static AbstractClientSession s_current;

  private ClientSyncJob() {
  }

  static void setCurrentSession(AbstractClientSession session) {
    s_current = session;
  }

  public static <T extends AbstractClientSession> T getCurrentSession(Class<T> type) {
    return type.cast(s_current);
  }

  public static AbstractDesktop getCurrentDesktop() {
    return s_current.getDesktop();
  }
}
