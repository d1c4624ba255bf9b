package evtaVik.server.evtaVik.services.custom.security;

import java.security.AllPermission;
import java.security.Permissions;

import org.eclipse.scout.rt.server.services.common.security.AbstractAccessControlService;

/**
 * The one user of this desktop is granted all permissions.
 */
public class AccessControlService extends AbstractAccessControlService {

  @Override
  protected Permissions execLoadPermissions() {
    Permissions permissions = new Permissions();
    // AllPermission implies every other permission, so each permission check for this user passes.
    permissions.add(new AllPermission());
    return permissions;
  }
}
