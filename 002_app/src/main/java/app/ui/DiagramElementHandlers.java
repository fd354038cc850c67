package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The handlers that write a diagram element's own part of the XML of an export and read it back,
 * by element type (filled by HandlerRegistry.registerDiagramElements; XmiProjectExporter and
 * XmiProjectImporter ask it for each shape). Each handler writes and reads as its own class names
 * the steps (ElementXmlHandler, HtmlTextConverter, SequenceDiagramSerializer, a ShapeCopier); one
 * whose element is not of the class it handles is left alone.
 */
public class DiagramElementHandlers {

    /**
     * Each element type has at most one handler.
     */
    private final Map<String, ExportHandler> handlers = new HashMap<String, ExportHandler>();

    /** The handlers of the XMI export's diagram elements (XmiDiagramHandlerRegistry). */
    public static DiagramElementHandlers forXmi() {
        DiagramElementHandlers handlers = new DiagramElementHandlers();
        new XmiDiagramHandlerRegistry().registerDiagramElements(handlers);
        return handlers;
    }

    /** Registers the handler of the element type; registering a type again replaces its handler. */
    public void register(String elementType, ExportHandler handler) {
        handlers.put(elementType, handler);
    }

    /** The handler of the element type, or null for none. */
    public ExportHandler getHandler(String elementType) {
        return handlers.get(elementType);
    }

    /** Writes the element's own part into its node, where its type has a handler. */
    public void write(DiagramElement element, XmlElement node, ExportContext context) {
        // The element must not be null. A type with no handler writes nothing.
        ExportHandler handler = getHandler(element.getElementType());
        // Order matters. An ElementXmlHandler is used for any element, before the other kinds are
        // tried. The other kinds need both the handler kind and the element's class to match, and
        // a mismatch writes nothing.
        if (handler instanceof ElementXmlHandler) {
            ((ElementXmlHandler) handler).exportElement(element, node, context);
        } else if (handler instanceof HtmlTextConverter && element instanceof LabelElement) {
            ((HtmlTextConverter) handler).exportElement(element, node, context);
        } else if (handler instanceof SequenceDiagramSerializer && element instanceof SequenceDiagram) {
            ((SequenceDiagramSerializer) handler).writeLayout(element, node, context);
        } else if (handler instanceof CopyHandler && element instanceof SERegularPolygonShapeModel) {
            ((CopyHandler) handler).copyProperties(element, node, context);
        }
    }

    /** Reads the element's own part back from its node, where its type has a handler. */
    public void read(DiagramElement element, XmlElement node, LoadContext context) {
        ExportHandler handler = getHandler(element.getElementType());
        // The checks follow the same order as write, so a type is read back by the handler kind
        // that wrote it. The three later kinds get null as their third argument.
        if (handler instanceof ElementXmlHandler) {
            ((ElementXmlHandler) handler).importElement(element, node, context);
        } else if (handler instanceof HtmlTextConverter && element instanceof LabelElement) {
            ((HtmlTextConverter) handler).importElement(element, node, null, context);
        } else if (handler instanceof SequenceDiagramSerializer && element instanceof SequenceDiagram) {
            ((SequenceDiagramSerializer) handler).readLayout(element, node, null, context);
        } else if (handler instanceof CopyHandler && element instanceof SERegularPolygonShapeModel) {
            ((CopyHandler) handler).copyReferences(element, node, null, context);
        }
    }
}
