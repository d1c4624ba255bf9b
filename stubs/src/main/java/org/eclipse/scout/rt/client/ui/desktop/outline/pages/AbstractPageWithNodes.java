// Stands in for the Eclipse Scout 3.x runtime: a page whose children are nodes.
package org.eclipse.scout.rt.client.ui.desktop.outline.pages;

public abstract class AbstractPageWithNodes extends AbstractPage {
}
