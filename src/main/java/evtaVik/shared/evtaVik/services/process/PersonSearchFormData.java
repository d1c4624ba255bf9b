/*
 * Carries the person search form's filter values to IStandardOutlineService.getPersonTableData,
 * each getter finding its nested holder by class. As the server test shows, a filter with no
 * values set finds all persons, and each value that is set narrows the result.
 */
package evtaVik.shared.evtaVik.services.process;

import java.util.Date;

import org.eclipse.scout.rt.shared.data.form.AbstractFormData;
import org.eclipse.scout.rt.shared.data.form.fields.AbstractValueFieldData;

public class PersonSearchFormData extends AbstractFormData {

  public FirstName getFirstName() {
    return getFieldByClass(FirstName.class);
  }

  public LastName getLastName() {
    return getFieldByClass(LastName.class);
  }

  /**
   * The From bound includes the day itself: 1980-05-17 still finds a person born that day.
   */
  public BirthDateBoxFrom getBirthDateBoxFrom() {
    return getFieldByClass(BirthDateBoxFrom.class);
  }

  public BirthDateBoxTo getBirthDateBoxTo() {
    return getFieldByClass(BirthDateBoxTo.class);
  }

  public Salutation getSalutation() {
    return getFieldByClass(Salutation.class);
  }

  public IncomeBoxFrom getIncomeBoxFrom() {
    return getFieldByClass(IncomeBoxFrom.class);
  }

  public IncomeBoxTo getIncomeBoxTo() {
    return getFieldByClass(IncomeBoxTo.class);
  }

  /**
   * Matched ignoring case: 'an' finds Anna and 'CO' finds Cole.
   */
  public static class FirstName extends AbstractValueFieldData<String> {
  }

  public static class LastName extends AbstractValueFieldData<String> {
  }

  public static class BirthDateBoxFrom extends AbstractValueFieldData<Date> {
  }

  public static class BirthDateBoxTo extends AbstractValueFieldData<Date> {
  }

  public static class Salutation extends AbstractValueFieldData<Long> {
  }

  /**
   * IncomeBoxFrom 1000 leaves out an income of 900, and IncomeBoxTo 900 still finds it, so the
   * upper bound includes its own value.
   */
  public static class IncomeBoxFrom extends AbstractValueFieldData<Double> {
  }

  public static class IncomeBoxTo extends AbstractValueFieldData<Double> {
  }
}
