// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.basic.table.columns;

import org.eclipse.scout.rt.client.ui.form.fields.smartfield.AbstractSmartField;
import org.eclipse.scout.rt.shared.services.common.code.ICodeType;
import org.eclipse.scout.rt.shared.services.lookup.LookupCall;

public abstract class AbstractSmartColumn<T> extends AbstractColumn<T> {

  @SuppressWarnings("rawtypes")
  protected Class<? extends ICodeType> getConfiguredCodeType() {
    return null;
  }

  protected Class<? extends LookupCall> getConfiguredLookupCall() {
    return null;
  }

  @Override
  protected String formatValue(T value) {
    return AbstractSmartField.textOf(getConfiguredCodeType(), getConfiguredLookupCall(), value);
  }
}
