/*
 * Java permission named "ReadTipOfTheDay", built as a BasicPermission with that fixed name.
 */
package evtaVik.shared.evtaVik.security;

import java.security.BasicPermission;

/**
 * No constructor arguments, so every instance carries the same name.
 */
public class ReadTipOfTheDayPermission extends BasicPermission {
  private static final long serialVersionUID = 1L;

  public ReadTipOfTheDayPermission() {
    super("ReadTipOfTheDay");
  }
}
