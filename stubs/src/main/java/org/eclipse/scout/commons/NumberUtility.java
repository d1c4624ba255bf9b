// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.commons;

public final class NumberUtility {

  private NumberUtility() {
  }

  public static double nvl(Double value, double valueWhenNull) {
    return value != null ? value : valueWhenNull;
  }

  public static long nvl(Long value, long valueWhenNull) {
    return value != null ? value : valueWhenNull;
  }
}
