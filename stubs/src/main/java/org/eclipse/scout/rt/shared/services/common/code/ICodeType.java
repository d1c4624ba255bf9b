// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.common.code;

import java.util.List;

public interface ICodeType<T> {

  T getId();

  List<AbstractCode<T>> getCodes();

  AbstractCode<T> getCode(T id);
}
