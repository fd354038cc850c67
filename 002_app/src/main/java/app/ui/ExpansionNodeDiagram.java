/*
 * Non-selectable "ExpansionNode" style with a node shape and zero minimum size; createNode
 * requires a Diagram2 presentation, or the cast fails.
 */
package app.ui;

import java.awt.Dimension;

public class ExpansionNodeDiagram extends DiagramStyle {

	public ExpansionNodeDiagram() {
		super("ExpansionNode");
		selectable = false;
		setShape(new NodeShape());
		setLayoutFlags(7);
		setMinimumSize(new Dimension(0, 0));
	}

	public Element2 createNode(Presentation node) {
		return new DiagramNodeElement((Diagram2) node, this);
	}

}
