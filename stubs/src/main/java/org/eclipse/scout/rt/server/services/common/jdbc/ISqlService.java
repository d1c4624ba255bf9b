// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.server.services.common.jdbc;

import java.sql.Connection;

import org.eclipse.scout.service.IService;

public interface ISqlService extends IService {

  Connection getConnection();
}
