// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields;

import java.util.List;

import org.eclipse.scout.rt.client.ui.form.AbstractForm;
import org.eclipse.scout.rt.shared.InnerClasses;

public abstract class AbstractFormField {
  private final List<AbstractFormField> m_fields;
  private AbstractForm m_form;
  private boolean m_visible = true;
  private boolean m_enabled = true;
  private boolean m_mandatory;
  private String m_errorStatus;

  public AbstractFormField() {
    m_mandatory = getConfiguredMandatory();
    m_fields = InnerClasses.create(this, AbstractFormField.class);
  }

  protected String getConfiguredLabel() {
    return null;
  }

  protected boolean getConfiguredLabelVisible() {
    return true;
  }

  protected boolean getConfiguredMandatory() {
    return false;
  }

  protected int getConfiguredGridH() {
    return 1;
  }

  public String getLabel() {
    return getConfiguredLabel();
  }

  public List<AbstractFormField> getFields() {
    return m_fields;
  }

  public void collectFields(List<AbstractFormField> fields) {
    fields.add(this);
    for (AbstractFormField field : m_fields) {
      field.collectFields(fields);
    }
  }

  public AbstractForm getForm() {
    return m_form;
  }

  public void setForm(AbstractForm form) {
    m_form = form;
  }

  /**
   * Visibility and enabled state ignore configuration in this stub, while Scout also reads
   * getConfiguredVisible and getConfiguredEnabled.
   */
  public boolean isVisible() {
    return m_visible;
  }

  public boolean isEnabled() {
    return m_enabled;
  }

  public void setEnabled(boolean enabled) {
    m_enabled = enabled;
  }

  public boolean isMandatory() {
    return m_mandatory;
  }

  public void setView(boolean visible, boolean enabled, boolean mandatory) {
    m_visible = visible;
    m_enabled = enabled;
    m_mandatory = mandatory;
  }

  public String getErrorStatus() {
    return m_errorStatus;
  }

  public void setErrorStatus(String errorStatus) {
    m_errorStatus = errorStatus;
  }

  public void clearErrorStatus() {
    m_errorStatus = null;
  }
}
