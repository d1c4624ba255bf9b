// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.groupbox;

import org.eclipse.scout.rt.client.ui.form.fields.AbstractFormField;

public abstract class AbstractGroupBox extends AbstractFormField {
  public static final String BORDER_DECORATION_SECTION = "section";
  public static final String BORDER_DECORATION_LINE = "line";

  protected int getConfiguredGridColumnCount() {
    return 2;
  }

  protected String getConfiguredBorderDecoration() {
    return null;
  }
}
