/*
 * Exports an item as a "Node" diagram element, but only when its model element resolves. The node
 * gets the item's properties plus the container's m_polygon property. Child and container export
 * do nothing.
 */
package app.ui;

public class ShapeNodeExporter extends BaseExporter {
	protected void exportChild(ExportItem item, ExportContext context) {
	}

	protected void exportNode(ExportItem item, NodeType role, ExportContext context) {
		ModelElement2 element = ExportUtils.resolveElement(item, this, context);
		// Items whose element does not resolve are skipped, and nothing is added.
		if (element != null) {
			DiagramElement child = context.createElement(item.getId(), "Node", role);
			child.setModelElement(element);
			ExportUtils.applyProperties(item, child, this, context);
			ExportUtils.applyProperty(getContainer(), "m_polygon", child, this, context);
			addElement(child);
		}
	}

	protected void exportContainer(ExportContext exportContext) {
	}
}
