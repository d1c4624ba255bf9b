// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.ui.swt.window.desktop.view;

import org.eclipse.scout.rt.client.ui.form.AbstractForm;
import org.eclipse.scout.rt.ui.swt.ISwtEnvironment;

public abstract class AbstractScoutView {
  private AbstractForm m_form;

  protected abstract ISwtEnvironment getSwtEnvironment();

  public void setForm(AbstractForm form) {
    m_form = form;
  }

  public void showForm() {
    getSwtEnvironment().showForm(m_form);
  }
}
