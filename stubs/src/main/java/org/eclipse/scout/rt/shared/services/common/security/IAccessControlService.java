// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.common.security;

import java.security.Permission;

import org.eclipse.scout.service.IService;

public interface IAccessControlService extends IService {

  boolean checkPermission(Permission p);
}
