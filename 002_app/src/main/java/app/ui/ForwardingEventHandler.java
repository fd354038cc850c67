/*
 * Stores a diagram element's data as properties of its XML entry and reads it back, using the base
 * class property helpers. readEntry passes the current data to readProperties and replaces it with
 * the result.
 */
package app.ui;

public class ForwardingEventHandler extends EventHandlerBase {

	@Override
	public void writeEntry(Diagram2 diagram, DiagramElement diagramElement,
			XmlElement diagramEntry, ExportSession context) {
        writeProperties(diagram.getDiagramModel(),
                diagramElement.getData(), diagramElement.getElementId(), diagramEntry);
	}
	
	@Override
	public void readEntry(XmlElement diagramEntry,
			DiagramElement diagramElement, Diagram2 diagram,
			ModelResolver2 context) {
		diagramElement.setData(
			readProperties(diagramElement.getData(), diagramEntry));
	}
}
