// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.htmlfield;

import org.eclipse.scout.rt.client.ui.form.fields.AbstractValueField;

public abstract class AbstractHtmlField extends AbstractValueField<String> {
}
