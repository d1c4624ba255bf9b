/*
 * Java permission named "UpdatePerson", checked before persons are stored or deleted.
 */
package evtaVik.shared.evtaVik.security;

import java.security.BasicPermission;

/**
 * Takes no arguments, so every instance carries the same name.
 */
public class UpdatePersonPermission extends BasicPermission {
  private static final long serialVersionUID = 1L;

  public UpdatePersonPermission() {
    super("UpdatePerson");
  }
}
