// Stands in for the Eclipse Scout 3.x runtime: base class of services.
package org.eclipse.scout.service;

public abstract class AbstractService implements IService {
}
