/*
 * Server contract returning the tip of the day text that the person form shows.
 */
package evtaVik.shared.evtaVik.services.process;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.service.IService;

public interface ITipOfTheDayProcessService extends IService {

  String getTipOfTheDay() throws ProcessingException;
}
