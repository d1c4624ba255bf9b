// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop;

import org.eclipse.scout.rt.client.ui.form.AbstractForm;

public interface IDesktop {

  interface IFrontEnd {

    void waitFor(AbstractForm form);

    boolean ask(String question);
  }
}
