// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.basic.table.columns;

public abstract class AbstractIntegerColumn extends AbstractColumn<Integer> {
}
