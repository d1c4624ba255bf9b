/*
 * Java permission named "CreatePerson", checked before a person is prepared or created.
 */
package evtaVik.shared.evtaVik.security;

import java.security.BasicPermission;

/**
 * Takes no arguments, so every instance carries the same name.
 */
public class CreatePersonPermission extends BasicPermission {
  private static final long serialVersionUID = 1L;

  public CreatePersonPermission() {
    super("CreatePerson");
  }
}
