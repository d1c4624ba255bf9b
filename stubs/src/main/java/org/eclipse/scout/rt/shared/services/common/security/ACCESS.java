// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.common.security;

import java.security.Permission;

import org.eclipse.scout.service.SERVICES;

public final class ACCESS {

  private ACCESS() {
  }

  public static boolean check(Permission p) {
    return SERVICES.getService(IAccessControlService.class).checkPermission(p);
  }
}
