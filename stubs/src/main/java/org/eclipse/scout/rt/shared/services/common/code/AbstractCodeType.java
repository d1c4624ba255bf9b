// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.common.code;

import java.util.List;

import org.eclipse.scout.rt.shared.InnerClasses;

public abstract class AbstractCodeType<T> implements ICodeType<T> {
  private final List<AbstractCode<T>> m_codes;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public AbstractCodeType() {
    m_codes = (List) InnerClasses.create(this, AbstractCode.class);
  }

  @Override
  public List<AbstractCode<T>> getCodes() {
    return m_codes;
  }

  @Override
  public AbstractCode<T> getCode(T id) {
    // Only top-level codes are searched here, while Scout also finds child codes.
    for (AbstractCode<T> code : m_codes) {
      if (code.getId().equals(id)) {
        return code;
      }
    }
    return null;
  }
}
