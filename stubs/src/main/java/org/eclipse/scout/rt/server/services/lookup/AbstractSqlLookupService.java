// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.server.services.lookup;

import org.eclipse.scout.rt.server.services.common.jdbc.SQL;
import org.eclipse.scout.rt.shared.services.lookup.ILookupService;
import org.eclipse.scout.rt.shared.services.lookup.LookupCall;
import org.eclipse.scout.rt.shared.services.lookup.LookupRow;
import org.eclipse.scout.service.AbstractService;

public abstract class AbstractSqlLookupService extends AbstractService implements ILookupService {

  protected String getConfiguredSqlSelect() {
    return null;
  }

  @Override
  public LookupRow[] getDataByKey(LookupCall call) {
    return load(getConfiguredSqlSelect().replaceAll("</?key>", ""), call);
  }

  @Override
  public LookupRow[] getDataByAll(LookupCall call) {
    // Only <key> sections are handled. Scout also processes <text>, <all> and <rec> sections,
    // which stay untouched in the SQL here.
    return load(getConfiguredSqlSelect().replaceAll("(?s)<key>.*?</key>", ""), call);
  }

  private LookupRow[] load(String sql, LookupCall call) {
    Object[][] data = SQL.select(sql, call);
    LookupRow[] rows = new LookupRow[data.length];
    for (int i = 0; i < data.length; i++) {
      rows[i] = new LookupRow(data[i][0], (String) data[i][1]);
    }
    return rows;
  }
}
