// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.action.keystroke;

import org.eclipse.scout.rt.client.ui.action.AbstractAction;

public abstract class AbstractKeyStroke extends AbstractAction {
}
