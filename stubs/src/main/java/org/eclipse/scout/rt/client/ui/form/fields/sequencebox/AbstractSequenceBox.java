// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.sequencebox;

import org.eclipse.scout.rt.client.ui.form.fields.AbstractFormField;

public abstract class AbstractSequenceBox extends AbstractFormField {
}
