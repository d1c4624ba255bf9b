/*
 * Eclipse Scout SWT view that differs from the base view only by fetching its SWT environment from
 * Activator's default instance.
 */
package evtaVik.ui.swt.evtaVik.views;

import org.eclipse.scout.rt.ui.swt.ISwtEnvironment;
import org.eclipse.scout.rt.ui.swt.window.desktop.view.AbstractScoutView;

import evtaVik.ui.swt.evtaVik.Activator;

public class OutlinePageView extends AbstractScoutView {

  public OutlinePageView() {
    super();
  }

  @Override
  protected ISwtEnvironment getSwtEnvironment() {
    return Activator.getDefault().getEnvironment();
  }

}
