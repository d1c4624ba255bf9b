// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.button;

import org.eclipse.scout.rt.client.ui.desktop.outline.pages.AbstractSearchForm;

public abstract class AbstractSearchButton extends AbstractButton {

  @Override
  protected String getConfiguredLabel() {
    return "Search";
  }

  @Override
  protected void execClickAction() {
    ((AbstractSearchForm) getForm()).doSearch();
  }
}
