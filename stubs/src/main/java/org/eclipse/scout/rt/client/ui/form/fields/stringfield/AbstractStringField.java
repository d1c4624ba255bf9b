// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.stringfield;

import org.eclipse.scout.rt.client.ui.form.fields.AbstractValueField;

public abstract class AbstractStringField extends AbstractValueField<String> {

  protected boolean getConfiguredWrapText() {
    return false;
  }

  protected boolean getConfiguredMultilineText() {
    return false;
  }
}
