// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form;

import java.lang.reflect.Method;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.scout.commons.annotations.FormData;
import org.eclipse.scout.commons.exception.VetoException;
import org.eclipse.scout.commons.holders.IHolder;
import org.eclipse.scout.rt.client.ClientSyncJob;
import org.eclipse.scout.rt.client.ui.desktop.IDesktop;
import org.eclipse.scout.rt.client.ui.form.fields.AbstractFormField;
import org.eclipse.scout.rt.client.ui.form.fields.AbstractValueField;
import org.eclipse.scout.rt.client.ui.form.fields.groupbox.AbstractGroupBox;
import org.eclipse.scout.rt.shared.InnerClasses;
import org.eclipse.scout.rt.shared.data.form.AbstractFormData;
import org.eclipse.scout.rt.shared.services.common.security.ACCESS;

public abstract class AbstractForm {
  public static final String VIEW_ID_OUTLINE = "outline";
  public static final String VIEW_ID_PAGE_TABLE = "page table";
  public static final String VIEW_ID_PAGE_SEARCH = "page search";
  public static final String VIEW_ID_CENTER = "center";
  private final List<AbstractGroupBox> m_mainBox = InnerClasses.create(this, AbstractGroupBox.class);
  private AbstractFormHandler m_handler;
  private String m_displayViewId;
  private boolean m_formOpen;
  private boolean m_formStored;

  public AbstractForm() {
    for (AbstractFormField field : getAllFields()) {
      field.setForm(this);
    }
  }

  protected String getConfiguredTitle() {
    return null;
  }

  public String getTitle() {
    return getConfiguredTitle();
  }

  public String getDisplayViewId() {
    return m_displayViewId;
  }

  public void setDisplayViewId(String viewId) {
    m_displayViewId = viewId;
  }

  /**
   * The icon is ignored here; Scout's form keeps it as a property.
   */
  public void setIconId(String iconId) {
  }

  public boolean isFormOpen() {
    return m_formOpen;
  }

  public boolean isFormStored() {
    return m_formStored;
  }

  public List<AbstractFormField> getAllFields() {
    List<AbstractFormField> fields = new ArrayList<AbstractFormField>();
    for (AbstractFormField box : m_mainBox) {
      box.collectFields(fields);
    }
    return fields;
  }

  public <T> T getFieldByClass(Class<T> c) {
    for (AbstractFormField field : getAllFields()) {
      if (field.getClass() == c) {
        return c.cast(field);
      }
    }
    return null;
  }

  protected void startInternal(AbstractFormHandler handler) {
    m_handler = handler;
    m_formStored = false;
    handler.execLoad();
    handler.execPostLoad();
    m_formOpen = true;
    ClientSyncJob.getCurrentDesktop().addForm(this);
  }

  public void startView() {
    startInternal(new AbstractFormHandler() {
    });
  }

  public void waitFor() {
    IDesktop.IFrontEnd frontEnd = ClientSyncJob.getCurrentDesktop().getFrontEnd();
    // Returns at once when there is no front end or the form is closed; Scout's waitFor blocks
    // until the form closes.
    if (frontEnd != null && m_formOpen) {
      frontEnd.waitFor(this);
    }
  }

  public void doOk() {
    for (AbstractFormField field : getAllFields()) {
      if (field.getErrorStatus() != null) {
        throw new VetoException(field.getLabel() + ": " + field.getErrorStatus());
      }
      if (field.isMandatory() && ((AbstractValueField<?>) field).getValue() == null) {
        throw new VetoException(field.getLabel() + " is mandatory");
      }
    }
    // execStore runs on every OK here; Scout's doOk stores only when some value has changed.
    m_handler.execStore();
    m_formStored = true;
    doClose();
  }

  public void doCancel() {
    // Closes at once; Scout's doCancel first asks whether to save changed values.
    doClose();
  }

  public void doClose() {
    m_formOpen = false;
    ClientSyncJob.getCurrentDesktop().removeForm(this);
  }

  /**
   * Sets each value field to null; Scout's doReset restores the values the fields had when the
   * form was loaded.
   */
  public void doReset() {
    for (AbstractFormField field : getAllFields()) {
      if (field instanceof AbstractValueField) {
        ((AbstractValueField<?>) field).setValue(null);
        field.clearErrorStatus();
      }
    }
  }

  public void setEnabledPermission(Permission p) {
    boolean granted = ACCESS.check(p);
    for (AbstractFormField field : getAllFields()) {
      field.setEnabled(granted);
    }
  }

  private static IHolder<Object> part(AbstractFormData formData, AbstractFormField field) {
    return field instanceof AbstractValueField ? formData.getPart(field.getClass().getSimpleName().replaceFirst("Field$", "")) : null;
  }

  @SuppressWarnings("unchecked")
  public void exportFormData(AbstractFormData formData) {
    for (AbstractFormField field : getAllFields()) {
      IHolder<Object> part = part(formData, field);
      if (part != null) {
        part.setValue(((AbstractValueField<Object>) field).getValue());
      }
    }
    copyProperties(this, formData);
  }

  @SuppressWarnings("unchecked")
  public void importFormData(AbstractFormData formData) {
    for (AbstractFormField field : getAllFields()) {
      IHolder<Object> part = part(formData, field);
      if (part != null) {
        ((AbstractValueField<Object>) field).setValue(part.getValue());
      }
    }
    copyProperties(formData, this);
  }

  private void copyProperties(Object from, Object to) {
    try {
      for (Method m : getClass().getMethods()) {
        if (m.isAnnotationPresent(FormData.class) && m.getName().startsWith("get")) {
          String name = m.getName().substring(3);
          to.getClass().getMethod("set" + name, m.getReturnType()).invoke(to, from.getClass().getMethod("get" + name).invoke(from));
        }
      }
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
