// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.basic.table;

import org.eclipse.scout.rt.client.ui.basic.cell.Cell;

public interface ITableRow {

  Object getCellValue(int columnIndex);

  Cell getCell(int columnIndex);

  String getIconId();

  void setIconId(String iconId);
}
