// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.smartfield;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.scout.rt.client.ui.form.fields.AbstractValueField;
import org.eclipse.scout.rt.shared.services.common.code.AbstractCode;
import org.eclipse.scout.rt.shared.services.common.code.ICodeType;
import org.eclipse.scout.rt.shared.services.lookup.LookupCall;
import org.eclipse.scout.rt.shared.services.lookup.LookupRow;

public abstract class AbstractSmartField<T> extends AbstractValueField<T> {

  protected Class<? extends ICodeType<?>> getConfiguredCodeType() {
    return null;
  }

  protected Class<? extends LookupCall> getConfiguredLookupCall() {
    return null;
  }

  @SuppressWarnings("rawtypes")
  public static Map<Object, String> options(Class<? extends ICodeType> codeType, Class<? extends LookupCall> lookupCall, Object key) {
    Map<Object, String> options = new LinkedHashMap<Object, String>();
    try {
      if (codeType != null) {
        // A fresh code type is built on every call here, while Scout serves cached code types.
        for (Object code : codeType.newInstance().getCodes()) {
          options.put(((AbstractCode) code).getId(), ((AbstractCode) code).getText());
        }
      }
      else if (lookupCall != null) {
        LookupCall call = lookupCall.newInstance();
        call.setKey(key);
        for (LookupRow row : key != null ? call.getDataByKey() : call.getDataByAll()) {
          options.put(row.getKey(), row.getText());
        }
      }
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return options;
  }

  @SuppressWarnings("rawtypes")
  public static String textOf(Class<? extends ICodeType> codeType, Class<? extends LookupCall> lookupCall, Object key) {
    return key == null ? null : options(codeType, lookupCall, key).get(key);
  }

  public Map<Object, String> getOptions() {
    return options(getConfiguredCodeType(), getConfiguredLookupCall(), null);
  }

  @Override
  public String getDisplayText() {
    String text = textOf(getConfiguredCodeType(), getConfiguredLookupCall(), getValue());
    return text == null ? "" : text;
  }
}
