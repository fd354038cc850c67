package app.ui;

import java.awt.Rectangle;

/**
 * The writer of the BPMN element of a kind of business process element (a "descriptor"): the
 * element with its id and name, its child shapes, and whether it contains or expands to others.
 */
public abstract class DescriptorWriterBase {

    /** The names of the BPMN elements written. */
    protected static final ExportBase.Tags elementNames = new ExportBase.Tags();
    /** The names of the definitions element's parts (the same names). */
    protected static final ExportBase.Tags definitions = elementNames;

    /** Writes the activity's element into the host; the base writes it as a plain sub-process. */
    public XmlElement writeActivity(XmlElement hostElement, ModelElement2 modelElement, DescriptorContext descriptorContext,
            TrackerFactory trackers) {
        // Subclasses override this for other kinds of activity; the base still writes every
        // activity as some element.
        return writeElement(hostElement, modelElement, elementNames.subProcess, descriptorContext, trackers);
    }

    /** Writes an element of the name for the model element into the host, with its id and name (tracked). */
    protected XmlElement writeElement(XmlElement hostElement, ModelElement2 modelElement, String name,
            DescriptorContext descriptorContext, TrackerFactory trackers) {
        // The new element is added to the host first, so the identity written next lands on an
        // attached element.
        XmlElement xml = hostElement.addChild(name);
        ElementExporter.writeIdentity(xml, modelElement);
        // Records "name" as covered for this model element once writeIdentity has written the
        // element.
        trackers.trackerFor(modelElement).track("name");
        return xml;
    }

    /** Writes the elements of the shapes inside the shape; the base has none to write. */
    protected void writeChildren(XmlElement element, DiagramElement diagramElement, Rectangle parentBounds,
            DescriptorContext context) {
    }

    /** Writes a child element of the name holding the value; nothing for an empty value. */
    protected void writeAttribute(XmlElement xmlElement, String name, String value) {
        // A null value and an empty string are both skipped, so no empty child element is ever
        // written.
        if (value != null && value.length() > 0) {
            xmlElement.addChild(name).setText(value);
        }
    }

    /**
     * Containers and expandable kinds override these; the base is a leaf that holds no shapes and
     * expands to nothing.
     */
    protected boolean isContainer() {
        return false;
    }

    public boolean isExpandable() {
        return false;
    }

    /** The process diagram that details the shape; null where none does. */
    protected ProcessInfo findProcessInfo(DiagramElement diagramElement) {
        return null;
    }

    /** The kinds of shapes the element may hold. */
    protected String[] getAcceptedTypes() {
        // An empty array rather than null, so callers can loop over it without a null check.
        return new String[0];
    }
}
