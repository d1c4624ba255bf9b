/*
 * Server contract for the person form: prepareCreate then create for a new person, load then store
 * for an existing one, and delete for several person numbers at once.
 */
package evtaVik.shared.evtaVik.services.process;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.service.IService;

public interface IPersonProcessService extends IService {

  PersonFormData prepareCreate(PersonFormData formData) throws ProcessingException;

  PersonFormData create(PersonFormData formData) throws ProcessingException;

  PersonFormData load(PersonFormData formData) throws ProcessingException;

  PersonFormData store(PersonFormData formData) throws ProcessingException;

  void delete(Integer[] personNr) throws ProcessingException;
}
