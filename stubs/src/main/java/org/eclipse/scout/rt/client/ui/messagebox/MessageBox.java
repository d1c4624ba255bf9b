// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.messagebox;

import org.eclipse.scout.rt.client.ClientSyncJob;
import org.eclipse.scout.rt.client.ui.desktop.IDesktop;

public final class MessageBox {

  private MessageBox() {
  }

  public static boolean showDeleteConfirmationMessage(String[] items) {
    StringBuilder question = new StringBuilder("Do you really want to delete these items?");
    for (String item : items) {
      question.append("\n  ").append(item);
    }
    IDesktop.IFrontEnd frontEnd = ClientSyncJob.getCurrentDesktop().getFrontEnd();
    // Without a front end this gives false without asking anything. Scout opens a blocking dialog
    // instead.
    return frontEnd != null && frontEnd.ask(question.toString());
  }
}
