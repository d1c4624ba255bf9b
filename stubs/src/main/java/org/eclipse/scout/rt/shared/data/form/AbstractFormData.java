// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.data.form;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.scout.commons.holders.IHolder;
import org.eclipse.scout.rt.shared.InnerClasses;

public abstract class AbstractFormData {
  /**
   * Fields and properties share one map keyed by simple class name here. Scout keeps them apart.
   */
  private final Map<String, IHolder<?>> m_parts = new HashMap<String, IHolder<?>>();

  public AbstractFormData() {
    for (IHolder<?> part : InnerClasses.create(this, IHolder.class)) {
      m_parts.put(part.getClass().getSimpleName(), part);
    }
  }

  @SuppressWarnings("unchecked")
  public IHolder<Object> getPart(String name) {
    return (IHolder<Object>) m_parts.get(name);
  }

  public <T> T getFieldByClass(Class<T> c) {
    return c.cast(getPart(c.getSimpleName()));
  }

  public <T> T getPropertyByClass(Class<T> c) {
    return getFieldByClass(c);
  }
}
