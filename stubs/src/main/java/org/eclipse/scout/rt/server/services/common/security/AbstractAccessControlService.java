// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.server.services.common.security;

import java.security.Permission;
import java.security.Permissions;

import org.eclipse.scout.rt.shared.services.common.security.IAccessControlService;
import org.eclipse.scout.service.AbstractService;

public abstract class AbstractAccessControlService extends AbstractService implements IAccessControlService {
  private Permissions m_permissions;

  protected abstract Permissions execLoadPermissions();

  @Override
  public synchronized boolean checkPermission(Permission p) {
    // Permissions load once and then serve every caller of this service, whereas Scout caches them
    // per user.
    if (m_permissions == null) {
      m_permissions = execLoadPermissions();
    }
    return m_permissions.implies(p);
  }
}
