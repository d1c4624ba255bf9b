// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.basic.table.columns;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AbstractDateColumn extends AbstractColumn<Date> {

  @Override
  protected String formatValue(Date value) {
    // Fixed pattern here; Scout formats by locale.
    return value == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(value);
  }
}
