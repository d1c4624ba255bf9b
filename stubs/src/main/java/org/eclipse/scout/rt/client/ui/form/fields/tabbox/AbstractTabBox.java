// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.tabbox;

import org.eclipse.scout.rt.client.ui.form.fields.AbstractFormField;

public abstract class AbstractTabBox extends AbstractFormField {
}
