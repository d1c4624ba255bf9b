// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.outline;

import org.eclipse.scout.rt.client.ui.form.AbstractForm;

public class DefaultOutlineTableForm extends AbstractForm {

  public DefaultOutlineTableForm() {
    setDisplayViewId(VIEW_ID_PAGE_TABLE);
  }
}
