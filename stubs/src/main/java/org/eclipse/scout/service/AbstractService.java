// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.service;

public abstract class AbstractService implements IService {
}
