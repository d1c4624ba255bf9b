/*
 * Creates, reads, updates and deletes rows in the PERSON table for the person form. Every method
 * first checks a permission through ACCESS and throws a VetoException with the localized
 * "AuthorizationFailed" text before any SQL runs. Values move between the form data and SQL
 * through binds named after form data properties, and create, load and store return the same
 * object they were given.
 */
package evtaVik.server.evtaVik.services.process;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.commons.exception.VetoException;
import org.eclipse.scout.commons.holders.IntegerHolder;
import org.eclipse.scout.commons.holders.NVPair;
import org.eclipse.scout.rt.server.services.common.jdbc.SQL;
import org.eclipse.scout.rt.shared.services.common.security.ACCESS;
import org.eclipse.scout.service.AbstractService;

import evtaVik.shared.evtaVik.Texts;
import evtaVik.shared.evtaVik.security.CreatePersonPermission;
import evtaVik.shared.evtaVik.security.ReadPersonPermission;
import evtaVik.shared.evtaVik.security.UpdatePersonPermission;
import evtaVik.shared.evtaVik.services.process.IPersonProcessService;
import evtaVik.shared.evtaVik.services.process.PersonFormData;

public class PersonProcessService extends AbstractService implements IPersonProcessService {

  /**
   * Returns the form data unchanged once the caller may create persons.
   */
  @Override
  public PersonFormData prepareCreate(PersonFormData formData) throws ProcessingException {
    if (!ACCESS.check(new CreatePersonPermission())) {
      throw new VetoException(Texts.get("AuthorizationFailed"));
    }
    // dummy
    return formData;
  }

  /**
   * Allocates the next person number, inserts the row and returns the form data carrying that
   * number.
   */
  @Override
  public PersonFormData create(PersonFormData formData) throws ProcessingException {
    if (!ACCESS.check(new CreatePersonPermission())) {
      throw new VetoException(Texts.get("AuthorizationFailed"));
    }
    // just a dummy implementation (not safe for concurrent requests)
    IntegerHolder personNr = new IntegerHolder();
    // An empty table yields 9 + 1 = 10; with a highest number of 42 the new one is 43.
    SQL.selectInto("SELECT COALESCE(MAX(PERSON_NR), 9) + 1 FROM PERSON INTO :personNr", new NVPair("personNr", personNr));
    // Must be set before the insert so :personNr binds the new number, and the caller gets it
    // back.
    formData.setPersonNr(personNr.getValue());
    // Bind names such as :birthDate and :company refer to form data properties, not column names.
    SQL.insert(""
        + "INSERT INTO PERSON ("
        + "PERSON_NR, "
        + "FIRST_NAME, "
        + "LAST_NAME, "
        + "EVT_BIRTH, "
        + "SALUTATION_UID, "
        + "INCOME, "
        + "COMPANY_NR, "
        + "DESCRIPTION "
        + ") VALUES ("
        + ":personNr, "
        + ":firstName, "
        + ":lastName, "
        + ":birthDate, "
        + ":salutation, "
        + ":income, "
        + ":company, "
        + ":description)", formData);
    return formData;
  }

  /**
   * Loads one person by the personNr already set on the form data.
   */
  @Override
  public PersonFormData load(PersonFormData formData) throws ProcessingException {
    if (!ACCESS.check(new ReadPersonPermission())) {
      throw new VetoException(Texts.get("AuthorizationFailed"));
    }
    // Each INTO bind is filled from the matching select column in order, so the two lists must
    // stay aligned.
    SQL.selectInto(""
        + "SELECT FIRST_NAME, "
        + "       LAST_NAME, "
        + "       INCOME, "
        + "       SALUTATION_UID, "
        + "       EVT_BIRTH, "
        + "       COMPANY_NR, "
        + "      DESCRIPTION "
        + "FROM   PERSON "
        + "WHERE  PERSON_NR = :personNr "
        + "INTO   :firstName, "
        + "       :lastName, "
        + "       :income, "
        + "       :salutation, "
        + "       :birthDate, "
        + "       :company, "
        + "       :description "
        + "", formData);
    return formData;
  }

  /**
   * Writes every editable column back for the row chosen by personNr.
   */
  @Override
  public PersonFormData store(PersonFormData formData) throws ProcessingException {
    if (!ACCESS.check(new UpdatePersonPermission())) {
      throw new VetoException(Texts.get("AuthorizationFailed"));
    }
    SQL.update(""
        + "UPDATE PERSON "
        + "SET "
        + "      FIRST_NAME = :firstName, "
        + "       LAST_NAME = :lastName, "
        + "       INCOME = :income, "
        + "       SALUTATION_UID = :salutation, "
        + "       EVT_BIRTH = :birthDate, "
        + "       COMPANY_NR = :company, "
        + "       DESCRIPTION = :description "
        + "WHERE  PERSON_NR = :personNr", formData);
    return formData;
  }

  /**
   * Deletes the persons whose numbers are in the array, gated by the update permission.
   */
  @Override
  public void delete(Integer[] personNr) throws ProcessingException {
    if (!ACCESS.check(new UpdatePersonPermission())) {
      throw new VetoException(Texts.get("AuthorizationFailed"));
    }
    // The whole array is passed as one bind named personNr.
    SQL.delete("DELETE FROM PERSON WHERE PERSON_NR = :personNr", new NVPair("personNr", personNr));
  }

}
