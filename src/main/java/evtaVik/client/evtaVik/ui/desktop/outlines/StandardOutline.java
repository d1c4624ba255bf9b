/*
 * Supplies the desktop's outline, titled from the "Outline" text. Its only top-level page is a
 * PersonTablePage, newly created each time child pages are built.
 */
package evtaVik.client.evtaVik.ui.desktop.outlines;

import java.util.Collection;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.rt.client.ui.desktop.outline.AbstractOutline;
import org.eclipse.scout.rt.client.ui.desktop.outline.pages.IPage;

import evtaVik.client.evtaVik.ui.desktop.outlines.pages.PersonTablePage;
import evtaVik.shared.evtaVik.Texts;

public class StandardOutline extends AbstractOutline {

  @Override
  public String getConfiguredTitle() {
    return Texts.get("Outline");
  }

  @Override
  public void execCreateChildPages(Collection<IPage> pageList) throws ProcessingException {
    pageList.add(new PersonTablePage());
  }
}
