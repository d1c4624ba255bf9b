// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.basic.table.columns;

import java.lang.reflect.Array;
import java.util.List;

import org.eclipse.scout.commons.TypeCastUtility;
import org.eclipse.scout.rt.client.ui.basic.cell.Cell;
import org.eclipse.scout.rt.client.ui.basic.table.AbstractTable;
import org.eclipse.scout.rt.client.ui.basic.table.ITableRow;

public abstract class AbstractColumn<T> {
  private int m_columnIndex;
  private AbstractTable m_table;

  protected String getConfiguredHeaderText() {
    return null;
  }

  protected int getConfiguredWidth() {
    return 60;
  }

  protected boolean getConfiguredVisible() {
    return true;
  }

  protected boolean getConfiguredDisplayable() {
    return true;
  }

  protected boolean getConfiguredSummary() {
    return false;
  }

  protected int getConfiguredSortIndex() {
    return -1;
  }

  /**
   * Never read in this stub, so cells get no background colour; in Scout the configured colour is
   * applied to the column's cells.
   */
  protected String getConfiguredBackgroundColor() {
    return null;
  }

  protected void execDecorateCell(Cell cell, ITableRow row) {
  }

  protected String formatValue(T value) {
    return value == null ? null : value.toString();
  }

  public String getHeaderText() {
    return getConfiguredHeaderText();
  }

  public boolean isVisible() {
    return getConfiguredVisible();
  }

  public boolean isSummary() {
    return getConfiguredSummary();
  }

  public int getSortIndex() {
    return getConfiguredSortIndex();
  }

  public int getColumnIndex() {
    return m_columnIndex;
  }

  public void setColumnIndex(int columnIndex) {
    m_columnIndex = columnIndex;
  }

  public void setTable(AbstractTable table) {
    m_table = table;
  }

  public void decorateCell(Cell cell, ITableRow row) {
    cell.setText(formatValue(getValue(row)));
    execDecorateCell(cell, row);
  }

  @SuppressWarnings("unchecked")
  public T getValue(ITableRow row) {
    return (T) row.getCellValue(m_columnIndex);
  }

  @SuppressWarnings("unchecked")
  public T[] getSelectedValues() {
    List<ITableRow> rows = m_table.getSelectedRows();
    T[] values = (T[]) Array.newInstance(TypeCastUtility.getGenericsParameterClass(getClass(), AbstractColumn.class), rows.size());
    for (int i = 0; i < values.length; i++) {
      values[i] = getValue(rows.get(i));
    }
    return values;
  }

  public T getSelectedValue() {
    T[] values = getSelectedValues();
    return values.length > 0 ? values[0] : null;
  }

  public String[] getSelectedDisplayTexts() {
    List<ITableRow> rows = m_table.getSelectedRows();
    String[] texts = new String[rows.size()];
    for (int i = 0; i < texts.length; i++) {
      texts[i] = rows.get(i).getCell(m_columnIndex).getText();
    }
    return texts;
  }
}
