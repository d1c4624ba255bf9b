/*
 * Eclipse Scout SWT view that adds nothing but its SWT environment, fetched on each call from
 * Activator's default instance.
 */
package evtaVik.ui.swt.evtaVik.views;

import org.eclipse.scout.rt.ui.swt.ISwtEnvironment;
import org.eclipse.scout.rt.ui.swt.window.desktop.view.AbstractScoutView;

import evtaVik.ui.swt.evtaVik.Activator;

public class CenterView extends AbstractScoutView {

  public CenterView() {
    super();
  }

  @Override
  protected ISwtEnvironment getSwtEnvironment() {
    return Activator.getDefault().getEnvironment();
  }

}
