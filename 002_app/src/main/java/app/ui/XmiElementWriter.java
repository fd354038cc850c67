package app.ui;

import v.akvi;

import java.util.Iterator;

/**
 * Writes a model element into an XMI document as a child of its owner's element: by default a
 * packagedElement of the element's UML type (or the type given), with its id, its name and
 * documentation, the two ends of a relationship and an extension naming the model type. The
 * writers of particular kinds override the steps: writeElement (the whole element),
 * writeXmlAttributes (its attributes) and writeSignalAttributes (the signal of an event).
 */
public class XmiElementWriter {

    /** The XMI namespaces of the documents written (XMI 2.1, UML 2.1). */
    public static final String XMI_NS = "http://schema.omg.org/spec/XMI/2.1";
    public static final String UML_NS = "http://schema.omg.org/spec/UML/2.1";

    /** The extender named in the extensions this program writes. */
    public static final String EXTENDER = "modeler";

    /**
     * Null means the type is taken from each element's model type at write time.
     */
    private final String xmiType;

    /** A writer that writes the element under "uml:" and its model type. */
    public XmiElementWriter() {
        this(null);
    }

    /** A writer that writes the element under the XMI type given, such as "uml:SignalEvent". */
    public XmiElementWriter(String xmiType) {
        this.xmiType = xmiType;
    }

    /** Writes the element into the parent and gives the XML element its children go in. */
    public XmlElement write(ModelElement2 element, XmlElement parent, ExportContext context) {
        return writeElement(element, parent, context);
    }

    protected XmlElement writeElement(ModelElement2 element, XmlElement parent, ExportContext context) {
        // Always a packagedElement; writers that place elements otherwise override writeElement.
        XmlElement xml = parent.addChild("packagedElement");
        exportElement(element, xml, context);
        // Written after exportElement, so the extension follows the attributes and anything the
        // writers of particular kinds added.
        writeExtensions(element, xml);
        return xml;
    }

    /**
     * Writes the element's attributes and what it refers to into its XML element; the writers of
     * particular kinds add their own (ObjectFlowHandler).
     */
    protected void exportElement(akvi element, XmlElement xml, ExportContext context) {
        writeXmlAttributes((ModelElement2) element, xml, context);
        writeSignalAttributes((ModelElement2) element, xml, context);
    }

    /**
     * Writes an element the element owns (an object flow's trigger or effect) into the XML element
     * given, as the writer of its model type writes it.
     */
    protected void exportComposite(akvi element, XmlElement xml, ExportContext context) {
        // With no exporter, or no XmiElementWriter for the type, a default writer writes the owned
        // element under "uml:" and its model type.
        Object writer = context.getXmiExporter() == null ? null : context.getXmiExporter().getWriter(element.getModelType());
        (writer instanceof XmiElementWriter ? (XmiElementWriter) writer : new XmiElementWriter()).exportElement(element, xml, context);
        // The owned element's extension goes into the same XML element as its attributes.
        writeExtensions((ModelElement2) element, xml);
    }

    protected void writeXmlAttributes(ModelElement2 element, XmlElement xml, ExportContext context) {
        // With no xmiType set, an element of model type SignalEvent is written as
        // "uml:SignalEvent".
        xml.setAttribute("xmi:type", xmiType != null ? xmiType : "uml:" + element.getModelType());
        xml.setAttribute("xmi:id", context.getXmiId(element));
        writeAttributes(element, xml);
        if (element instanceof ModelBinding) {
            ModelBinding binding = (ModelBinding) element;
            // Each end is written only where it is set, so a binding with a missing end has no
            // "from" or no "to".
            if (binding.getSource() != null) {
                xml.setAttribute("from", context.getXmiId(binding.getSource()));
            }
            if (binding.getTarget() != null) {
                xml.setAttribute("to", context.getXmiId(binding.getTarget()));
            }
        }
    }

    /** Writes the signal an event waits for; the event kinds that have one override it. */
    protected void writeSignalAttributes(ModelElement2 element, XmlElement xml, ExportContext context) {
    }

    /** Writes the element's name and, where it has any, its documentation. */
    public static void writeAttributes(ModelElement2 element, XmlElement xml) {
        if (element.getName() != null) {
            xml.setAttribute("name", element.getName());
        }
        String documentation = element.getModelPropertyAsString("documentation");
        // Empty documentation writes no comment, just as missing documentation does.
        if (documentation != null && documentation.length() > 0) {
            xml.addChild("ownedComment").addChild("body").setText(documentation);
        }
    }

    /**
     * Writes an extension that names the element's model type, so that an import makes an
     * element of the same type whatever its XMI type.
     */
    public static void writeExtensions(ModelElement2 element, XmlElement xml) {
        XmlElement extension = null;
        // The last extension already there is reused, so repeated calls add their entries to one
        // extension instead of making new ones.
        for (Iterator i = xml.getChildren("xmi:Extension"); i.hasNext();) {
            extension = (XmlElement) i.next();
        }
        if (extension == null) {
            extension = xml.addChild("xmi:Extension");
            extension.setAttribute("extender", EXTENDER);
        }
        // Each call adds another modelType child, even where one with the same value is already
        // there.
        extension.addChild("modelType").setAttribute("value", element.getModelType());
    }
}
