// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.basic.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.scout.rt.client.ui.action.menu.AbstractMenu;
import org.eclipse.scout.rt.client.ui.basic.cell.Cell;
import org.eclipse.scout.rt.client.ui.basic.table.columns.AbstractColumn;
import org.eclipse.scout.rt.shared.InnerClasses;

public abstract class AbstractTable {
  @SuppressWarnings({"unchecked", "rawtypes"})
  private final List<AbstractColumn<?>> m_columns = (List) InnerClasses.create(this, AbstractColumn.class);
  private final List<AbstractMenu> m_menus = InnerClasses.create(this, AbstractMenu.class);
  private final ColumnSet m_columnSet = new ColumnSet();
  private List<ITableRow> m_rows = new ArrayList<ITableRow>();
  private List<ITableRow> m_selectedRows = new ArrayList<ITableRow>();

  public AbstractTable() {
    for (int i = 0; i < m_columns.size(); i++) {
      m_columns.get(i).setColumnIndex(i);
      m_columns.get(i).setTable(this);
    }
  }

  protected String getConfiguredDefaultIconId() {
    return null;
  }

  protected void execDecorateRow(ITableRow row) {
  }

  public ColumnSet getColumnSet() {
    return m_columnSet;
  }

  public List<AbstractColumn<?>> getColumns() {
    return m_columns;
  }

  public List<ITableRow> getRows() {
    return m_rows;
  }

  public List<ITableRow> getSelectedRows() {
    return m_selectedRows;
  }

  public void selectRows(List<ITableRow> rows) {
    m_selectedRows = new ArrayList<ITableRow>(rows);
  }

  /**
   * Unlike Scout, whose getMenus returns every configured menu, this filters by the number of
   * selected rows.
   */
  public List<AbstractMenu> getMenus() {
    List<AbstractMenu> menus = new ArrayList<AbstractMenu>();
    for (AbstractMenu menu : m_menus) {
      if (menu.isOffered(m_selectedRows.size())) {
        menus.add(menu);
      }
    }
    return menus;
  }

  public void replaceRows(Object[][] data) {
    List<ITableRow> rows = new ArrayList<ITableRow>();
    for (Object[] values : data) {
      rows.add(new Row(values));
    }
    // Each column with a sort index of zero or more sorts the rows in turn, always ascending and
    // with nulls first. Because the sort is stable, the last such column in declaration order ends
    // up primary, whereas Scout orders sort columns by sort index, lowest first.
    for (final AbstractColumn<?> column : m_columns) {
      if (column.getSortIndex() >= 0) {
        Collections.sort(rows, new Comparator<ITableRow>() {
          @SuppressWarnings({"unchecked", "rawtypes"})
          @Override
          public int compare(ITableRow a, ITableRow b) {
            Comparable x = (Comparable) column.getValue(a);
            Comparable y = (Comparable) column.getValue(b);
            return x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
          }
        });
      }
    }
    for (ITableRow row : rows) {
      row.setIconId(getConfiguredDefaultIconId());
      for (AbstractColumn<?> column : m_columns) {
        column.decorateCell(row.getCell(column.getColumnIndex()), row);
      }
      execDecorateRow(row);
    }
    m_rows = rows;
    m_selectedRows = new ArrayList<ITableRow>();
  }

  public class ColumnSet {

    public <C> C getColumnByClass(Class<C> c) {
      for (AbstractColumn<?> column : m_columns) {
        if (column.getClass() == c) {
          return c.cast(column);
        }
      }
      return null;
    }
  }

  private static class Row implements ITableRow {
    private final Object[] m_values;
    private final Cell[] m_cells;
    private String m_iconId;

    Row(Object[] values) {
      m_values = values;
      m_cells = new Cell[values.length];
      for (int i = 0; i < values.length; i++) {
        m_cells[i] = new Cell();
      }
    }

    @Override
    public Object getCellValue(int columnIndex) {
      return m_values[columnIndex];
    }

    @Override
    public Cell getCell(int columnIndex) {
      return m_cells[columnIndex];
    }

    @Override
    public String getIconId() {
      return m_iconId;
    }

    @Override
    public void setIconId(String iconId) {
      m_iconId = iconId;
    }
  }
}
