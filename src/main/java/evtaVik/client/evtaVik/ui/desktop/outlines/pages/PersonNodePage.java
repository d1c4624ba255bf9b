/*
 * Node page opened under each person row, titled "Person" with a folder icon. It declares no child
 * pages of its own.
 */
package evtaVik.client.evtaVik.ui.desktop.outlines.pages;

import org.eclipse.scout.rt.client.ui.desktop.outline.pages.AbstractPageWithNodes;

import evtaVik.shared.evtaVik.Texts;

public class PersonNodePage extends AbstractPageWithNodes {

  @Override
  public String getConfiguredTitle() {
    return Texts.get("Person");
  }

  @Override
  protected String getConfiguredIconId() {
    return "folder";
  }

}
