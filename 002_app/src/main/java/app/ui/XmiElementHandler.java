package app.ui;

/**
 * Reads a diagram element of an XMI file ("diagram", with its "xmi:id", "type" and "name"): the
 * diagram the context already holds for the id, else a new diagram of the type in the context's
 * repository. getDiagram is set once readElement has read it.
 */
public class XmiElementHandler {

    private lgq diagram;

    protected void readElement(XmlElement element, XmiContext context) {
        // A missing id is read as null, so diagram elements without an id share one entry in the
        // context.
        String id = element.getAttribute("xmi:id", (String) null);
        Diagram2 read = context.getDiagram(id);
        if (read == null) {
            String type = element.getAttribute("type", (String) null);
            // Without a type no diagram can be made: the element is skipped, and diagram keeps any
            // value read before.
            if (type == null) {
                Log.warn("diagram " + id + " has no type");
                return;
            }
            read = context.getRepository().createDiagram(type);
            if (element.getAttribute("name") != null) {
                read.setName(element.getAttribute("name"));
            }
            // Stored at once, so a later element with the same id reuses this diagram instead of
            // making another.
            context.putDiagram(id, read);
        }
        diagram = read;
    }

    /** The diagram the element read stands for; null before, or where it had no type. */
    protected lgq getDiagram() {
        return diagram;
    }
}
