/*
 * Sets up the UI environment for ClientSession and maps each view id of the desktop to the view
 * class that shows it.
 */
package evtaVik.ui.swt.evtaVik;

import org.eclipse.scout.rt.client.ui.form.AbstractForm;
import org.eclipse.scout.rt.ui.swt.AbstractSwtEnvironment;

import evtaVik.client.evtaVik.ClientSession;
import evtaVik.ui.swt.evtaVik.views.CenterView;
import evtaVik.ui.swt.evtaVik.views.OutlinePageView;
import evtaVik.ui.swt.evtaVik.views.SearchView;
import evtaVik.ui.swt.evtaVik.views.TablePageView;

public class SwtEnvironment extends AbstractSwtEnvironment {

  public SwtEnvironment() {
    super(ClientSession.class);
    // The registered class names become the headers of the printed views, such as '---
    // OutlinePageView:' in the program's output.
    registerPart(AbstractForm.VIEW_ID_OUTLINE, OutlinePageView.class);
    registerPart(AbstractForm.VIEW_ID_PAGE_TABLE, TablePageView.class);
    registerPart(AbstractForm.VIEW_ID_PAGE_SEARCH, SearchView.class);
    registerPart(AbstractForm.VIEW_ID_CENTER, CenterView.class);
  }
}
