// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.services.common.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.rt.server.services.common.jdbc.ISqlService;
import org.eclipse.scout.service.AbstractService;

public abstract class AbstractDerbySqlService extends AbstractService implements ISqlService {
  private Connection m_connection;

  protected String getConfiguredJdbcMappingName() {
    return null;
  }

  protected String getConfiguredUsername() {
    return null;
  }

  protected String getConfiguredPassword() {
    return null;
  }

  @Override
  public synchronized Connection getConnection() {
    try {
      // One connection is opened lazily and shared by all callers. Scout instead pools connections
      // and binds them to the transaction.
      if (m_connection == null || m_connection.isClosed()) {
        m_connection = DriverManager.getConnection(getConfiguredJdbcMappingName(), getConfiguredUsername(), getConfiguredPassword());
      }
      return m_connection;
    }
    catch (SQLException e) {
      throw new ProcessingException(e.getMessage(), e);
    }
  }
}
