/*
 * Lookup call for companies that the framework answers with whichever service implements
 * ICompanyLookupService.
 */
package evtaVik.shared.evtaVik.services.lookup;

import org.eclipse.scout.rt.shared.services.lookup.ILookupService;
import org.eclipse.scout.rt.shared.services.lookup.LookupCall;

public class CompanyLookupCall extends LookupCall {

  @Override
  protected Class<? extends ILookupService> getConfiguredService() {
    return ICompanyLookupService.class;
  }
}
