// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields;

import org.eclipse.scout.commons.TypeCastUtility;
import org.eclipse.scout.commons.exception.ProcessingException;

public abstract class AbstractValueField<T> extends AbstractFormField {
  private T m_value;

  protected T execValidateValue(T rawValue) {
    return rawValue;
  }

  public T getValue() {
    return m_value;
  }

  public void setValue(T value) {
    try {
      m_value = execValidateValue(value);
    }
    catch (ProcessingException e) {
      setErrorStatus(e.getStatus().getMessage());
    }
  }

  public void parseAndSetValue(String text) {
    // A parse failure escapes from here. Scout's value field instead records it as the field's
    // error status.
    setValue(text == null || text.isEmpty() ? null : parseValue(text));
  }

  @SuppressWarnings("unchecked")
  protected T parseValue(String text) {
    return (T) TypeCastUtility.castValue(text, TypeCastUtility.getGenericsParameterClass(getClass(), AbstractValueField.class));
  }

  public String getDisplayText() {
    return m_value == null ? "" : m_value.toString();
  }
}
