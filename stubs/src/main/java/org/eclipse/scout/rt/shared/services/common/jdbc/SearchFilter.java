// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.common.jdbc;

import org.eclipse.scout.rt.shared.data.form.AbstractFormData;

public class SearchFilter {
  private AbstractFormData m_formData;

  public AbstractFormData getFormData() {
    return m_formData;
  }

  public void setFormData(AbstractFormData formData) {
    m_formData = formData;
  }

  public void clear() {
    m_formData = null;
  }
}
