/*
 * Java permission named "UpdateTipOfTheDay", built as a BasicPermission with that fixed name.
 */
package evtaVik.shared.evtaVik.security;

import java.security.BasicPermission;

/**
 * No constructor arguments, so every instance carries the same name.
 */
public class UpdateTipOfTheDayPermission extends BasicPermission {
  private static final long serialVersionUID = 1L;

  public UpdateTipOfTheDayPermission() {
    super("UpdateTipOfTheDay");
  }
}
