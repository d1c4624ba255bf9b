package evtaVik.server.evtaVik.services.process;

import meldeza.cf.tips.SyndicateServiceLocator;

import java.util.HashMap;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.service.AbstractService;

import evtaVik.shared.evtaVik.services.process.ITipOfTheDayProcessService;

/**
 * Fetches the tip of the day from the Syndicate web service and returns the text
 * stored under the "BODY" key.
 */
public class TipOfTheDayProcessService extends AbstractService implements ITipOfTheDayProcessService {

  @Override
  public String getTipOfTheDay() throws ProcessingException {
    SyndicateServiceLocator locator = new SyndicateServiceLocator();
    try {
      // Calls the Syndicate service's browse operation with the argument 0.0.
      HashMap tip = locator.getSyndicateCfc().browse(0.0);
      // Returns null when the result has no "BODY" entry.
      return (String) tip.get("BODY");
    }
    catch (Exception e) {
      throw new ProcessingException("error consuming TipOfTheDayProcessService");
    }
  }

}
