// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.lookup;

public class LookupRow {
  private final Object m_key;
  private final String m_text;

  public LookupRow(Object key, String text) {
    m_key = key;
    m_text = text;
  }

  public Object getKey() {
    return m_key;
  }

  public String getText() {
    return m_text;
  }
}
