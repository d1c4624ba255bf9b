/*
 * Scout SWT view whose sole override returns the environment that Activator's default instance
 * gives back, looked up on each call.
 */
package evtaVik.ui.swt.evtaVik.views;

import org.eclipse.scout.rt.ui.swt.ISwtEnvironment;
import org.eclipse.scout.rt.ui.swt.window.desktop.view.AbstractScoutView;

import evtaVik.ui.swt.evtaVik.Activator;

public class SearchView extends AbstractScoutView {

  public SearchView() {
    super();
  }

  @Override
  protected ISwtEnvironment getSwtEnvironment() {
    return Activator.getDefault().getEnvironment();
  }

}
