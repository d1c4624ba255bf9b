// Stands in for the Eclipse Scout 3.x runtime: the read-only info dialog, showing the desktop title.
package org.eclipse.scout.rt.client.ui.form;

import org.eclipse.scout.rt.client.ClientSyncJob;
import org.eclipse.scout.rt.client.ui.form.fields.button.AbstractCancelButton;
import org.eclipse.scout.rt.client.ui.form.fields.groupbox.AbstractGroupBox;
import org.eclipse.scout.rt.client.ui.form.fields.stringfield.AbstractStringField;

public class ScoutInfoForm extends AbstractForm {

  @Override
  protected String getConfiguredTitle() {
    return "Info";
  }

  public void startModify() {
    startInternal(new AbstractFormHandler() {
      @Override
      protected void execLoad() {
        getFieldByClass(MainBox.ApplicationField.class).setValue(ClientSyncJob.getCurrentDesktop().getTitle());
        getFieldByClass(MainBox.ApplicationField.class).setEnabled(false);
      }
    });
  }

  public class MainBox extends AbstractGroupBox {

    public class ApplicationField extends AbstractStringField {
      @Override
      protected String getConfiguredLabel() {
        return "Application";
      }
    }

    public class CloseButton extends AbstractCancelButton {
      @Override
      protected String getConfiguredLabel() {
        return "Close";
      }
    }
  }
}
