/*
 * Server contract returning the person table's rows, narrowed by the values set in a search form
 * data.
 */
package evtaVik.shared.evtaVik.services.outline;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.service.IService;

import evtaVik.shared.evtaVik.services.process.PersonSearchFormData;

public interface IStandardOutlineService extends IService {

  Object[][] getPersonTableData(PersonSearchFormData filter) throws ProcessingException;
}
