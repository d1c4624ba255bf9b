// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.data.form.properties;

import org.eclipse.scout.commons.holders.Holder;

public abstract class AbstractPropertyData<T> extends Holder<T> {
  private static final long serialVersionUID = 1L;
}
