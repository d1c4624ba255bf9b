/*
 * Java permission named "ReadPerson", checked before a person row is loaded.
 */
package evtaVik.shared.evtaVik.security;

import java.security.BasicPermission;

/**
 * Takes no arguments, so every instance carries the same name.
 */
public class ReadPersonPermission extends BasicPermission {
  private static final long serialVersionUID = 1L;

  public ReadPersonPermission() {
    super("ReadPerson");
  }
}
