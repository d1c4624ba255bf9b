/*
 * Edits one person record through a single-column box of name, birth date, income, salutation,
 * company and description fields, plus an HTML tip box, with OK and Cancel buttons. startNew and
 * startModify each run the form with a handler. Each handler's execLoad exports the fields into a
 * PersonFormData, has IPersonProcessService fill it (prepareCreate or load) and imports the
 * result; its execStore exports the fields again and hands them to create or store. The person
 * number in m_personNr travels with the fields in PersonFormData, so a caller sets it before
 * startModify to have it passed to load. The tip box is hidden for new persons and filled from
 * ITipOfTheDayProcessService when modifying.
 */
package evtaVik.client.evtaVik.ui.forms;

import org.eclipse.scout.commons.annotations.FormData;
import org.eclipse.scout.commons.annotations.Order;
import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.commons.exception.VetoException;
import org.eclipse.scout.rt.client.ui.form.AbstractForm;
import org.eclipse.scout.rt.client.ui.form.AbstractFormHandler;
import org.eclipse.scout.rt.client.ui.form.fields.button.AbstractCancelButton;
import org.eclipse.scout.rt.client.ui.form.fields.button.AbstractOkButton;
import org.eclipse.scout.rt.client.ui.form.fields.datefield.AbstractDateField;
import org.eclipse.scout.rt.client.ui.form.fields.doublefield.AbstractDoubleField;
import org.eclipse.scout.rt.client.ui.form.fields.groupbox.AbstractGroupBox;
import org.eclipse.scout.rt.client.ui.form.fields.htmlfield.AbstractHtmlField;
import org.eclipse.scout.rt.client.ui.form.fields.smartfield.AbstractSmartField;
import org.eclipse.scout.rt.client.ui.form.fields.stringfield.AbstractStringField;
import org.eclipse.scout.rt.shared.services.common.code.ICodeType;
import org.eclipse.scout.rt.shared.services.lookup.LookupCall;
import org.eclipse.scout.service.SERVICES;

import evtaVik.shared.evtaVik.Texts;
import evtaVik.shared.evtaVik.security.UpdatePersonPermission;
import evtaVik.shared.evtaVik.services.code.SalutationCodeType;
import evtaVik.shared.evtaVik.services.lookup.CompanyLookupCall;
import evtaVik.shared.evtaVik.services.process.IPersonProcessService;
import evtaVik.shared.evtaVik.services.process.ITipOfTheDayProcessService;
import evtaVik.shared.evtaVik.services.process.PersonFormData;

@FormData
public class PersonForm extends AbstractForm {

  private Integer m_personNr;

  @FormData
  public Integer getPersonNr() {
    return m_personNr;
  }

  @FormData
  public void setPersonNr(Integer personNr) {
    m_personNr = personNr;
  }

  @Override
  public String getConfiguredTitle() {
    return Texts.get("Form");
  }

  @Order(10.0)
  public class MainBox extends AbstractGroupBox {

    @Override
    protected int getConfiguredGridColumnCount() {
      return 1;
    }

    @Order(10.0)
    public class FirstNameField extends AbstractStringField {

      @Override
      public String getConfiguredLabel() {
        return Texts.get("FirstName");
      }
    }

    @Order(20.0)
    public class LastNameField extends AbstractStringField {

      @Override
      public String getConfiguredLabel() {
        return Texts.get("LastName");
      }
    }

    @Order(30.0)
    public class BirthDateField extends AbstractDateField {

      @Override
      public String getConfiguredLabel() {
        return Texts.get("Birthdate");
      }
    }

    @Order(40.0)
    public class IncomeField extends AbstractDoubleField {

      @Override
      public String getConfiguredLabel() {
        return Texts.get("Income");
      }

      /**
       * Rejects any negative income with a veto shown at the field, while null (an empty field)
       * and zero pass: -5.0 is refused, and 0.0 and 1200.5 go on. Clearing the error status before
       * delegating removes a veto left from an earlier negative entry once a valid value is typed.
       */
      @Override
      protected Double execValidateValue(Double rawValue) throws ProcessingException {
        if (rawValue != null && rawValue < 0) {
          throw new VetoException(Texts.get("PleaseEnterNumberAboveZero"));
        }
        clearErrorStatus();
        return super.execValidateValue(rawValue);
      }

    }

    @Order(50.0)
    public class SalutationField extends AbstractSmartField<Long> {

      @Override
      public String getConfiguredLabel() {
        return Texts.get("Salutation");
      }

      @Override
      protected Class<? extends ICodeType<?>> getConfiguredCodeType() {
        return SalutationCodeType.class;
      }
    }

    @Order(60.0)
    public class CompanyField extends AbstractSmartField<Long> {

      @Override
      public String getConfiguredLabel() {
        return Texts.get("Company");
      }

      /**
       * Mandatory, so the form's own check blocks OK while no company is chosen. Its choices come
       * from CompanyLookupCall, whereas SalutationField draws from a fixed code type.
       */
      @Override
      protected boolean getConfiguredMandatory() {
        return true;
      }

      @Override
      protected Class<? extends LookupCall> getConfiguredLookupCall() {
        return CompanyLookupCall.class;
      }
    }

    @Order(70.0)
    public class DescriptionBox extends AbstractGroupBox {

      @Override
      protected String getConfiguredLabel() {
        return Texts.get("Groupbox1");
      }

      @Override
      protected String getConfiguredBorderDecoration() {
        return BORDER_DECORATION_SECTION;
      }

      @Order(10.0)
      public class DescriptionField extends AbstractStringField {

        @Override
        public String getConfiguredLabel() {
          return Texts.get("Description");
        }

        @Override
        protected boolean getConfiguredWrapText() {
          return true;
        }

        @Override
        protected boolean getConfiguredMultilineText() {
          return true;
        }

        /**
         * Two grid rows give the wrapping multiline text room to show several lines.
         */
        @Override
        protected int getConfiguredGridH() {
          return 2;
        }

      }
    }

    @Order(80.0)
    public class TipOfTheDayBox extends AbstractGroupBox {

      @Override
      protected String getConfiguredLabel() {
        return Texts.get("Groupbox2");
      }

      @Override
      protected String getConfiguredBorderDecoration() {
        return BORDER_DECORATION_LINE;
      }

      @Order(10.0)
      public class TipOfTheDayField extends AbstractHtmlField {

        @Override
        public String getConfiguredLabel() {
          return Texts.get("TipOfTheDay");
        }

        /**
         * The label stays hidden because the HTML value set in ModifyHandler brings its own
         * heading.
         */
        @Override
        protected boolean getConfiguredLabelVisible() {
          return false;
        }

        @Override
        protected int getConfiguredGridH() {
          return 5;
        }

      }
    }

    @Order(90.0)
    public class OkButton extends AbstractOkButton {
      @Override
      protected String getConfiguredIconId() {
        return "check";
      }

    }

    @Order(100.0)
    public class CancelButton extends AbstractCancelButton {
      @Override
      protected String getConfiguredIconId() {
        return "delete2";
      }
    }
  }

  public PersonForm() throws ProcessingException {
    super();
  }

  /**
   * Each getter finds the field instance by its inner class through getFieldByClass; the handlers
   * use them, for example to hide the tip box.
   */
  public MainBox getMainBox() {
    return getFieldByClass(MainBox.class);
  }

  public MainBox.FirstNameField getFirstNameField() {
    return getFieldByClass(MainBox.FirstNameField.class);
  }

  public MainBox.LastNameField getLastNameField() {
    return getFieldByClass(MainBox.LastNameField.class);
  }

  public MainBox.BirthDateField getBirthDateField() {
    return getFieldByClass(MainBox.BirthDateField.class);
  }

  public MainBox.IncomeField getIncomeField() {
    return getFieldByClass(MainBox.IncomeField.class);
  }

  public MainBox.SalutationField getSalutationField() {
    return getFieldByClass(MainBox.SalutationField.class);
  }

  public MainBox.CompanyField getCompanyField() {
    return getFieldByClass(MainBox.CompanyField.class);
  }

  public MainBox.DescriptionBox getDescriptionBox() {
    return getFieldByClass(MainBox.DescriptionBox.class);
  }

  public MainBox.DescriptionBox.DescriptionField getDescriptionField() {
    return getFieldByClass(MainBox.DescriptionBox.DescriptionField.class);
  }

  public MainBox.TipOfTheDayBox getTipOfTheDayBox() {
    return getFieldByClass(MainBox.TipOfTheDayBox.class);
  }

  public MainBox.TipOfTheDayBox.TipOfTheDayField getTipOfTheDayField() {
    return getFieldByClass(MainBox.TipOfTheDayBox.TipOfTheDayField.class);
  }

  public MainBox.OkButton getOkButton() {
    return getFieldByClass(MainBox.OkButton.class);
  }

  public MainBox.CancelButton getCancelButton() {
    return getFieldByClass(MainBox.CancelButton.class);
  }

  /**
   * Both start methods run the form with a fresh handler, and the handler decides which service
   * calls load and store the data.
   */
  public void startNew() throws ProcessingException {
    startInternal(new NewHandler());
  }

  public void startModify() throws ProcessingException {
    startInternal(new ModifyHandler());
  }

  @Order(10.0)
  public class NewHandler extends AbstractFormHandler {

    @Override
    public void execLoad() throws ProcessingException {
      IPersonProcessService service = SERVICES.getService(IPersonProcessService.class);
      PersonFormData formData = new PersonFormData();
      exportFormData(formData);
      formData = service.prepareCreate(formData);
      importFormData(formData);
    }

    /**
     * Runs after execLoad; the setView arguments make the tip box invisible, disabled and not
     * mandatory, because tips are only shown when modifying.
     */
    @Override
    protected void execPostLoad() throws ProcessingException {
      getTipOfTheDayBox().setView(false, false, false);
    }

    @Override
    public void execStore() throws ProcessingException {
      IPersonProcessService service = SERVICES.getService(IPersonProcessService.class);
      PersonFormData formData = new PersonFormData();
      exportFormData(formData);
      formData = service.create(formData);
    }

  }

  @Order(20.0)
  public class ModifyHandler extends AbstractFormHandler {

    @Override
    public void execLoad() throws ProcessingException {
      IPersonProcessService service = SERVICES.getService(IPersonProcessService.class);
      PersonFormData formData = new PersonFormData();
      exportFormData(formData);
      formData = service.load(formData);
      importFormData(formData);
      setEnabledPermission(new UpdatePersonPermission());
    }

    @Override
    protected void execPostLoad() throws ProcessingException {
      String tipOfTheDay = SERVICES.getService(ITipOfTheDayProcessService.class).getTipOfTheDay();
      getTipOfTheDayField().setValue("<html><h1>Tip Of The Day</h1>" + tipOfTheDay + "</html>");
    }

    @Override
    public void execStore() throws ProcessingException {
      IPersonProcessService service = SERVICES.getService(IPersonProcessService.class);
      PersonFormData formData = new PersonFormData();
      exportFormData(formData);
      formData = service.store(formData);
    }

  }
}
