/*
 * Names the company lookup service that CompanyLookupCall is configured with.
 */
package evtaVik.shared.evtaVik.services.lookup;

import org.eclipse.scout.rt.shared.services.lookup.ILookupService;

public interface ICompanyLookupService extends ILookupService {
}
