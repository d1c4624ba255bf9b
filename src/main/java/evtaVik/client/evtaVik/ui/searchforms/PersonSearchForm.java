/*
 * Collects search criteria for persons in one tab: first and last name, a birth date range,
 * salutation and an income range, plus Reset and Search buttons. startSearch opens the form with a
 * handler whose load step sets nothing, so every field starts empty. When the search filter is
 * reset, execResetSearchFilter exports all field values into a PersonSearchFormData and attaches
 * it to the filter, and that is how the criteria reach the code that runs the search. Both ends of
 * the income range refuse negative numbers.
 */
package evtaVik.client.evtaVik.ui.searchforms;

import org.eclipse.scout.commons.annotations.FormData;
import org.eclipse.scout.commons.annotations.Order;
import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.commons.exception.VetoException;
import org.eclipse.scout.rt.client.ui.desktop.outline.pages.AbstractSearchForm;
import org.eclipse.scout.rt.client.ui.form.AbstractFormHandler;
import org.eclipse.scout.rt.client.ui.form.fields.button.AbstractResetButton;
import org.eclipse.scout.rt.client.ui.form.fields.button.AbstractSearchButton;
import org.eclipse.scout.rt.client.ui.form.fields.datefield.AbstractDateField;
import org.eclipse.scout.rt.client.ui.form.fields.doublefield.AbstractDoubleField;
import org.eclipse.scout.rt.client.ui.form.fields.groupbox.AbstractGroupBox;
import org.eclipse.scout.rt.client.ui.form.fields.sequencebox.AbstractSequenceBox;
import org.eclipse.scout.rt.client.ui.form.fields.smartfield.AbstractSmartField;
import org.eclipse.scout.rt.client.ui.form.fields.stringfield.AbstractStringField;
import org.eclipse.scout.rt.client.ui.form.fields.tabbox.AbstractTabBox;
import org.eclipse.scout.rt.shared.services.common.code.ICodeType;
import org.eclipse.scout.rt.shared.services.common.jdbc.SearchFilter;

import evtaVik.shared.evtaVik.Texts;
import evtaVik.shared.evtaVik.services.code.SalutationCodeType;
import evtaVik.shared.evtaVik.services.process.PersonSearchFormData;

@FormData
public class PersonSearchForm extends AbstractSearchForm {

  @Override
  protected String getConfiguredTitle() {
    return Texts.get("SuchePersonen");
  }

  @Order(10.0)
  public class MainBox extends AbstractGroupBox {

    @Order(10.0)
    public class TabBox extends AbstractTabBox {

      @Order(10.0)
      public class FieldGroup extends AbstractGroupBox {

        @Override
        protected String getConfiguredLabel() {
          return Texts.get("Suchbegriffe");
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

        /**
         * The sequence box places the from and to dates side by side under one label. Either end
         * may stay empty, and neither date is checked against the other.
         */
        @Order(30.0)
        public class BirthDateBox extends AbstractSequenceBox {

          @Override
          public String getConfiguredLabel() {
            return Texts.get("Birthdate");
          }

          @Order(10.0)
          public class BirthDateBoxFrom extends AbstractDateField {

            @Override
            public String getConfiguredLabel() {
              return Texts.get("from");
            }
          }

          @Order(20.0)
          public class BirthDateBoxTo extends AbstractDateField {

            @Override
            public String getConfiguredLabel() {
              return Texts.get("to");
            }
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
        public class IncomeBox extends AbstractSequenceBox {

          @Override
          public String getConfiguredLabel() {
            return Texts.get("Income");
          }

          @Order(10.0)
          public class IncomeBoxFrom extends AbstractDoubleField {

            @Override
            public String getConfiguredLabel() {
              return Texts.get("from");
            }

            /**
             * Vetoes a negative lower bound, while empty and zero are accepted: -1.0 is refused
             * and 0.0 passes. Clearing the error status first removes a veto left from an earlier
             * entry before normal validation runs.
             */
            @Override
            protected Double execValidateValue(Double rawValue) throws ProcessingException {
              if (rawValue != null && rawValue < 0) {
                throw new VetoException("Bitte einen Wert grösser als 0 eingeben");
              }
              clearErrorStatus();
              return super.execValidateValue(rawValue);
            }
          }

          @Order(20.0)
          public class IncomeBoxTo extends AbstractDoubleField {

            @Override
            public String getConfiguredLabel() {
              return Texts.get("to");
            }

            /**
             * Same check as IncomeBoxFrom, kept separate so each end is validated on its own; no
             * check ensures from is at most to.
             */
            @Override
            protected Double execValidateValue(Double rawValue) throws ProcessingException {
              if (rawValue != null && rawValue < 0) {
                throw new VetoException("Bitte einen Wert grösser als 0 eingeben");
              }
              clearErrorStatus();
              return super.execValidateValue(rawValue);
            }
          }
        }
      }
    }

    /**
     * Puts the criteria back to the values they had after loading; with the empty load step those
     * are blank.
     */
    @Order(20.0)
    public class ResetButton extends AbstractResetButton {
    }

    @Order(30.0)
    public class SearchButton extends AbstractSearchButton {
      @Override
      protected String getConfiguredIconId() {
        return "smartfield_browse";
      }
    }
  }

  public PersonSearchForm() throws ProcessingException {
    super();
  }

  /**
   * super runs first, so the base filter reset happens before the form data is attached. The
   * exported data holds every field's current value, with empty fields exported as no value, and
   * later users of the filter read the criteria from it.
   */
  @Override
  protected void execResetSearchFilter(SearchFilter searchFilter) throws ProcessingException {
    super.execResetSearchFilter(searchFilter);

    PersonSearchFormData formData = new PersonSearchFormData();
    PersonSearchForm.this.exportFormData(formData);
    searchFilter.setFormData(formData);
  }

  /**
   * Opens the form for searching. SearchHandler's load step sets no values, so the fields keep
   * their defaults.
   */
  public void startSearch() throws ProcessingException {
    startInternal(new SearchHandler());
  }

  /**
   * Getters look up each nested field by its class, following the same MainBox, TabBox and
   * FieldGroup nesting as the declarations above.
   */
  public MainBox getMainBox() {
    return getFieldByClass(MainBox.class);
  }

  public MainBox.TabBox getTabBox() {
    return getFieldByClass(MainBox.TabBox.class);
  }

  public MainBox.TabBox.FieldGroup getFieldGroup() {
    return getFieldByClass(MainBox.TabBox.FieldGroup.class);
  }

  public MainBox.TabBox.FieldGroup.FirstNameField getFirstNameField() {
    return getFieldByClass(MainBox.TabBox.FieldGroup.FirstNameField.class);
  }

  public MainBox.TabBox.FieldGroup.LastNameField getLastNameField() {
    return getFieldByClass(MainBox.TabBox.FieldGroup.LastNameField.class);
  }

  public MainBox.TabBox.FieldGroup.BirthDateBox getBirthDateBox() {
    return getFieldByClass(MainBox.TabBox.FieldGroup.BirthDateBox.class);
  }

  public MainBox.TabBox.FieldGroup.SalutationField getSalutationField() {
    return getFieldByClass(MainBox.TabBox.FieldGroup.SalutationField.class);
  }

  public MainBox.TabBox.FieldGroup.IncomeBox getIncomeBox() {
    return getFieldByClass(MainBox.TabBox.FieldGroup.IncomeBox.class);
  }

  public MainBox.TabBox.FieldGroup.IncomeBox.IncomeBoxFrom getIncomeBoxFrom() {
    return getFieldByClass(MainBox.TabBox.FieldGroup.IncomeBox.IncomeBoxFrom.class);
  }

  public MainBox.TabBox.FieldGroup.IncomeBox.IncomeBoxTo getIncomeBoxTo() {
    return getFieldByClass(MainBox.TabBox.FieldGroup.IncomeBox.IncomeBoxTo.class);
  }

  public MainBox.ResetButton getResetButton() {
    return getFieldByClass(MainBox.ResetButton.class);
  }

  public MainBox.SearchButton getSearchButton() {
    return getFieldByClass(MainBox.SearchButton.class);
  }

  @Order(10.0)
  public class SearchHandler extends AbstractFormHandler {

    /**
     * Nothing to load: the search criteria come only from the user, never from a service.
     */
    @Override
    public void execLoad() {
    }
  }
}
