// Stands in for the Eclipse Scout 3.x runtime: the view of the outline tree of the desktop.
package org.eclipse.scout.rt.client.ui.form.outline;

import org.eclipse.scout.rt.client.ui.form.AbstractForm;

public class DefaultOutlineTreeForm extends AbstractForm {

  public DefaultOutlineTreeForm() {
    setDisplayViewId(VIEW_ID_OUTLINE);
  }
}
