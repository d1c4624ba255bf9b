// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form;

import org.eclipse.scout.rt.client.ClientSyncJob;
import org.eclipse.scout.rt.client.ui.form.fields.button.AbstractCancelButton;
import org.eclipse.scout.rt.client.ui.form.fields.groupbox.AbstractGroupBox;

public class ScoutInfoForm extends AbstractForm {

  @Override
  protected String getConfiguredTitle() {
    return ClientSyncJob.getCurrentDesktop().getTitle();
  }

  public void startModify() {
    startInternal(new AbstractFormHandler() {
    });
  }

  public class MainBox extends AbstractGroupBox {

    public class CloseButton extends AbstractCancelButton {
      @Override
      protected String getConfiguredLabel() {
        return "Close";
      }
    }
  }
}
