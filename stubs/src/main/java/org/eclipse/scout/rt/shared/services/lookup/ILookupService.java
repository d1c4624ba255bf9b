// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.shared.services.lookup;

import org.eclipse.scout.service.IService;

public interface ILookupService extends IService {

  LookupRow[] getDataByKey(LookupCall call);

  LookupRow[] getDataByAll(LookupCall call);
}
