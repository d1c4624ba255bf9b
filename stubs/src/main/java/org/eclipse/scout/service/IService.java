// Stands in for the Eclipse Scout 3.x runtime: marker of a service that SERVICES hands out.
package org.eclipse.scout.service;

public interface IService {
}
