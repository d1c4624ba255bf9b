// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.server.services.common.jdbc;

import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.commons.holders.IHolder;
import org.eclipse.scout.commons.holders.NVPair;
import org.eclipse.scout.service.SERVICES;

public final class SQL {
  private static final Pattern INTO = Pattern.compile("\\s+INTO\\s+(:\\w+(\\s*,\\s*:\\w+)*)", Pattern.CASE_INSENSITIVE);
  private static final Pattern BIND = Pattern.compile("'[^']*'|:(\\w+)");

  private SQL() {
  }

  public static Object[][] select(String s, Object... binds) {
    List<Object[]> rows = new ArrayList<Object[]>();
    execute(s, binds, rows);
    return rows.toArray(new Object[rows.size()][]);
  }

  @SuppressWarnings("unchecked")
  public static void selectInto(String s, Object... binds) {
    Matcher m = INTO.matcher(s);
    if (!m.find()) {
      throw new ProcessingException("missing INTO in " + s);
    }
    Object[][] rows = select(s.substring(0, m.start()) + s.substring(m.end()), binds);
    String[] targets = m.group(1).split("\\s*,\\s*");
    for (int i = 0; rows.length > 0 && i < targets.length; i++) {
      Object target = find(targets[i].substring(1), binds);
      if (!(target instanceof IHolder)) {
        throw new ProcessingException("INTO " + targets[i] + " is not a holder");
      }
      ((IHolder<Object>) target).setValue(rows[0][i]);
    }
  }

  public static int insert(String s, Object... binds) {
    return execute(s, binds, null);
  }

  public static int update(String s, Object... binds) {
    return execute(s, binds, null);
  }

  public static int delete(String s, Object... binds) {
    return execute(s, binds, null);
  }

  private static int execute(String s, Object[] binds, List<Object[]> rows) {
    StringBuffer jdbc = new StringBuffer();
    List<Object> values = new ArrayList<Object>();
    int runs = 1;
    Matcher m = BIND.matcher(s);
    while (m.find()) {
      if (m.group(1) == null) {
        m.appendReplacement(jdbc, Matcher.quoteReplacement(m.group()));
        continue;
      }
      m.appendReplacement(jdbc, "?");
      Object value = find(m.group(1), binds);
      value = value instanceof IHolder ? ((IHolder<?>) value).getValue() : value;
      runs = value instanceof Object[] ? ((Object[]) value).length : runs;
      values.add(value);
    }
    m.appendTail(jdbc);
    int count = 0;
    try {
      PreparedStatement ps = SERVICES.getService(ISqlService.class).getConnection().prepareStatement(jdbc.toString());
      try {
        for (int r = 0; r < runs; r++) {
          for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i) instanceof Object[] ? ((Object[]) values.get(i))[r] : values.get(i);
            if (value == null) {
              ps.setNull(i + 1, ps.getParameterMetaData().getParameterType(i + 1));
            }
            else {
              ps.setObject(i + 1, value instanceof Date ? new Timestamp(((Date) value).getTime()) : value);
            }
          }
          if (rows == null) {
            count += ps.executeUpdate();
            continue;
          }
          ResultSet rs = ps.executeQuery();
          int columns = rs.getMetaData().getColumnCount();
          while (rs.next()) {
            Object[] row = new Object[columns];
            for (int c = 0; c < columns; c++) {
              row[c] = rs.getObject(c + 1);
            }
            rows.add(row);
          }
          rs.close();
        }
      }
      finally {
        ps.close();
      }
    }
    catch (SQLException e) {
      throw new ProcessingException(e.getMessage(), e);
    }
    return count;
  }

  /**
   * Only plain :name binds are resolved, first by NVPair name and then by a bean getter. Scout
   * also resolves dotted paths such as :{a.b}.
   */
  private static Object find(String name, Object[] binds) {
    for (Object bind : binds) {
      if (bind instanceof NVPair && ((NVPair) bind).getName().equals(name)) {
        return ((NVPair) bind).getValue();
      }
    }
    for (Object bind : binds) {
      if (bind != null && !(bind instanceof NVPair)) {
        try {
          Method getter = bind.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
          return getter.invoke(bind);
        }
        catch (NoSuchMethodException e) {
          continue;
        }
        catch (Exception e) {
          throw new ProcessingException("bind :" + name, e);
        }
      }
    }
    throw new ProcessingException("no value for bind :" + name);
  }
}
