/*
 * Scout SWT view that uses the same environment lookup as the other views here: Activator's
 * default instance, queried per call.
 */
package evtaVik.ui.swt.evtaVik.views;

import org.eclipse.scout.rt.ui.swt.ISwtEnvironment;
import org.eclipse.scout.rt.ui.swt.window.desktop.view.AbstractScoutView;

import evtaVik.ui.swt.evtaVik.Activator;

public class TablePageView extends AbstractScoutView {

  public TablePageView() {
    super();
  }

  @Override
  protected ISwtEnvironment getSwtEnvironment() {
    return Activator.getDefault().getEnvironment();
  }

}
