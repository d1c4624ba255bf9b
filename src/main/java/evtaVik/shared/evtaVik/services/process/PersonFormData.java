/*
 * Carries a person form's values between client and server. Each getter looks up its nested holder
 * by class, so the form data has one holder for each nested class. The person number is kept as a
 * property, not a field: callers set it before load, and the data returned by create holds the
 * number that was assigned.
 */
package evtaVik.shared.evtaVik.services.process;

import java.util.Date;

import org.eclipse.scout.rt.shared.data.form.AbstractFormData;
import org.eclipse.scout.rt.shared.data.form.fields.AbstractValueFieldData;
import org.eclipse.scout.rt.shared.data.form.properties.AbstractPropertyData;

public class PersonFormData extends AbstractFormData {

  public FirstName getFirstName() {
    return getFieldByClass(FirstName.class);
  }

  public LastName getLastName() {
    return getFieldByClass(LastName.class);
  }

  public BirthDate getBirthDate() {
    return getFieldByClass(BirthDate.class);
  }

  public Income getIncome() {
    return getFieldByClass(Income.class);
  }

  public Salutation getSalutation() {
    return getFieldByClass(Salutation.class);
  }

  public Company getCompany() {
    return getFieldByClass(Company.class);
  }

  public Description getDescription() {
    return getFieldByClass(Description.class);
  }

  public TipOfTheDay getTipOfTheDay() {
    return getFieldByClass(TipOfTheDay.class);
  }

  public PersonNrProperty getPersonNrProperty() {
    return getPropertyByClass(PersonNrProperty.class);
  }

  /**
   * Reads and writes through the property holder, so these two methods and getPersonNrProperty
   * share one value.
   */
  public Integer getPersonNr() {
    return getPersonNrProperty().getValue();
  }

  public void setPersonNr(Integer personNr) {
    getPersonNrProperty().setValue(personNr);
  }

  /**
   * The key that load and store address and that delete takes in an array.
   */
  public static class PersonNrProperty extends AbstractPropertyData<Integer> {
  }

  public static class FirstName extends AbstractValueFieldData<String> {
  }

  public static class LastName extends AbstractValueFieldData<String> {
  }

  public static class BirthDate extends AbstractValueFieldData<Date> {
  }

  public static class Income extends AbstractValueFieldData<Double> {
  }

  /**
   * Holds a salutation code id, such as 50001 for SalutationCodeType.MrCode.
   */
  public static class Salutation extends AbstractValueFieldData<Long> {
  }

  /**
   * Holds a company key as resolved by CompanyLookupCall, for example 2 for GLOBEX (Globex Ltd).
   */
  public static class Company extends AbstractValueFieldData<Long> {
  }

  public static class Description extends AbstractValueFieldData<String> {
  }

  /**
   * Holds the tip text; the edit form shows what the tips service returns in this field.
   */
  public static class TipOfTheDay extends AbstractValueFieldData<String> {
  }
}
