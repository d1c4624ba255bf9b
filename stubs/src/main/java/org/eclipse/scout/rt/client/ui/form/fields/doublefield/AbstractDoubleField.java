// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.doublefield;

import org.eclipse.scout.rt.client.ui.form.fields.AbstractValueField;

public abstract class AbstractDoubleField extends AbstractValueField<Double> {
}
