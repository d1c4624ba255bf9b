// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.service;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

public final class SERVICES {
  private static final Map<Class<?>, Object> m_services = new HashMap<Class<?>, Object>();

  private SERVICES() {
  }

  public static synchronized <T> T getService(Class<T> serviceInterface) {
    Object service = m_services.get(serviceInterface);
    if (service == null) {
      // Finds providers through java.util.ServiceLoader, not Scout's OSGi service registry.
      Iterator<T> it = ServiceLoader.load(serviceInterface).iterator();
      if (!it.hasNext()) {
        return null;
      }
      service = it.next();
      m_services.put(serviceInterface, service);
    }
    return serviceInterface.cast(service);
  }
}
