// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.scout.commons.ConfigurationUtility;

public final class InnerClasses {

  private InnerClasses() {
  }

  public static <T> List<T> create(Object outer, Class<T> type) {
    List<T> list = new ArrayList<T>();
    List<Class<T>> classes = ConfigurationUtility.filterClasses(ConfigurationUtility.getDeclaredPublicClasses(outer.getClass()), type);
    for (Class<? extends T> c : ConfigurationUtility.sortFilteredClassesByOrderAnnotation(classes, type)) {
      list.add(ConfigurationUtility.newInnerInstance(outer, c));
    }
    return list;
  }
}
