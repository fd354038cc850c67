package app.ui;

import java.util.Vector;

/**
 * Exports one kind of model element into the outer XML element: a child named after the kind
 * (getTypeName) carrying the element's id. The elements already exported are kept in the vector, so
 * each is exported once; addEndIds gives null for one already there. Subclasses add their own
 * attributes to the child (EndRelationshipExporter: the ids of the relationship's ends).
 */
public abstract class ElementExporter {

	public abstract String getTypeName();

	public XmlElement addEndIds(XmlElement elem, ModelElement2 element, Vector ref) {
		// The vector is the record of what was exported. Passing the same one through an export is
		// what keeps an element reached twice from being written twice.
		if (ref.contains(element)) {
			return null;
		}
		// The element is recorded before its child is made.
		ref.add(element);
		XmlElement exported = elem.addChild(getTypeName());
		exported.setAttribute("id", element.getId());
		return exported;
	}

	// ---- as BpmnExporter writes BPMN ----

	/** True where the exporter writes a definition after the diagram's shapes (writeDefinition). */
	public boolean hasDefinition() {
		return false;
	}

	/** True where the exporter writes an extension of the diagram (writeDiagramExtension). */
	public boolean hasExtension() {
		return false;
	}

	/** Writes the element's definition into the definitions; an exporter without one writes nothing. */
	public void writeDefinition(XmlElement definitions, DiagramElement element, BpmnExporter exporter) {
	}

	/** Writes the element's extension of the diagram; an exporter without one writes nothing. */
	public void writeDiagramExtension(DiagramElement element, BpmnExporter exporter) {
	}

	/** Writes the element and its BPMNShape on the plane; an exporter of no shape writes nothing. */
	public void writeDiagramShape(XmlElement process, XmlElement plane, DiagramElement element, BpmnExporter exporter) {
	}

	/** Gives the BPMN element the model element's XML id and records it as the model element's. */
	public static void writeHeader(XmlElement xml, ModelElement2 element, BpmnExporter exporter) {
		ExportContext2 context = exporter.getExportContext();
		// The id is set before the element is registered, so what is registered already carries
		// its id.
		xml.setAttribute("id", context.getElementId(element));
		context.registerElement(element, xml);
	}

	/** Gives the BPMN element the model element's name, where it has one. */
	public static void writeIdentity(XmlElement xml, ModelElement2 element) {
		String name = element.getName();
		// An empty name counts as no name.
		if (name != null && name.length() > 0) {
			xml.setAttribute("name", name);
		}
	}

	/** Gives the BPMNDiagram element its id: "diagram-" and the diagram's XML id. */
	public static void writeIdentity(XmlElement xml, Diagram2 diagram, BpmnExporter exporter) {
		// For example, a diagram XML id of 7 gives "diagram-7".
		xml.setAttribute("id", "diagram-" + exporter.getExportContext().getDiagramId(diagram, true));
	}

	/** Writes the model element's documentation, where it has one, as the first documentation element. */
	public static void writeDescription(XmlElement xml, ModelElement2 element) {
		String text = element.getModelPropertyAsString("documentation");
		// Documentation that is only blanks is not written; other text is written untrimmed.
		if (text != null && text.trim().length() > 0) {
			XmlElement documentation = xml.createChild("documentation", false);
			// It goes in at the index given by the count of documentation children already there;
			// where there are none, it becomes the first child.
			xml.insertChild(documentation, xml.getChildCount("documentation"));
			documentation.setText(text);
		}
	}
}
