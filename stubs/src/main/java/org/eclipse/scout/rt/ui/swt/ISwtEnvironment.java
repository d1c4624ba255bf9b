// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.ui.swt;

import java.io.BufferedReader;
import java.io.PrintStream;

import org.eclipse.scout.rt.client.ui.form.AbstractForm;

public interface ISwtEnvironment {

  void run(BufferedReader in, PrintStream out);

  void showForm(AbstractForm form);
}
