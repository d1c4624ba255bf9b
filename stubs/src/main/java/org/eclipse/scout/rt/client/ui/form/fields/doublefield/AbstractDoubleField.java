// Stands in for the Eclipse Scout 3.x runtime: a field of Double values.
package org.eclipse.scout.rt.client.ui.form.fields.doublefield;

import org.eclipse.scout.rt.client.ui.form.fields.AbstractValueField;

public abstract class AbstractDoubleField extends AbstractValueField<Double> {
}
