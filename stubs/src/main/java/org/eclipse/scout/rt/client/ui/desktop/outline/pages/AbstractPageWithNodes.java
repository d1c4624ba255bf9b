// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.desktop.outline.pages;

public abstract class AbstractPageWithNodes extends AbstractPage {
}
