// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.lookup;

import org.eclipse.scout.service.SERVICES;

public class LookupCall {
  private Object m_key;

  protected Class<? extends ILookupService> getConfiguredService() {
    return null;
  }

  public Object getKey() {
    return m_key;
  }

  public void setKey(Object key) {
    m_key = key;
  }

  public LookupRow[] getDataByKey() {
    return SERVICES.getService(getConfiguredService()).getDataByKey(this);
  }

  public LookupRow[] getDataByAll() {
    return SERVICES.getService(getConfiguredService()).getDataByAll(this);
  }
}
