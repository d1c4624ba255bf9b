package evtaVik.server.evtaVik.services.common.sql;

import org.eclipse.scout.rt.services.common.jdbc.AbstractDerbySqlService;
import org.eclipse.scout.service.IService;

/**
 * Connection settings for the embedded Derby database; user name and password are fixed here
 * rather than read from configuration.
 */
public class DerbySqlService extends AbstractDerbySqlService implements IService {

  /**
   * Gets username to connect to the database.
   */
  @Override
  protected String getConfiguredUsername() {
    return "minicrm";
  }

  /**
   * Gets plain text password to connect to the database.
   */
  @Override
  protected String getConfiguredPassword() {
    return "<db-password>";
  }

  /**
   * Location of the embedded Derby database.
   */
  @Override
  protected String getConfiguredJdbcMappingName() {
	  // The doubled backslashes are Java escapes, so Derby receives the Windows path C:\DerbyDb.
	  return "jdbc:derby:C:\\DerbyDb";
  }
}
