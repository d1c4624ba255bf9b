/*
 * Supplies company lookup rows as number and "short name (name)" text, narrowed to one company
 * when a key is looked up.
 */
package evtaVik.server.evtaVik.services.lookup;

import org.eclipse.scout.rt.server.services.lookup.AbstractSqlLookupService;

import evtaVik.shared.evtaVik.services.lookup.ICompanyLookupService;

public class CompanyLookupService extends AbstractSqlLookupService implements ICompanyLookupService {

  @Override
  protected String getConfiguredSqlSelect() {
    // The WHERE 1=1 lets the optional key section start with AND whether or not it is included.
    return "SELECT COMPANY_NR, SHORT_NAME ||' ('||NAME||')' "
        + "FROM   COMPANY "
        + "WHERE  1=1 "
        + "<key>AND COMPANY_NR = :key</key>";
  }

}
