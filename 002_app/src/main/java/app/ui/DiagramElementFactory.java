package app.ui;

/**
 * Makes the diagram elements of a diagram's XML: createElement makes the element an XML element
 * stands for, loadElement reads into it what every element has (its bounds and the model element
 * it shows, by id) and puts it on the diagram the model context reads.
 */
public abstract class DiagramElementFactory {

    /** The element of the XML element, loaded; null where the factory makes none. */
    public DiagramElement create(XmlElement xml, RenderContext rc, ModelContext3 mc) {
        // A factory that makes no element gets nothing loaded, and create then returns null.
        DiagramElement element = createElement(xml);
        if (element != null) {
            loadElement(xml, element, rc, mc);
        }
        return element;
    }

    protected abstract DiagramElement createElement(XmlElement xml);

    /** Reads the bounds and the model element ("model", an id the context knows) of the element. */
    protected void loadElement(XmlElement xml, DiagramElement me, RenderContext rc, ModelContext3 mc) {
        // Any bound missing from the XML is read as 0.
        me.setBounds(xml.getAttribute("x", 0), xml.getAttribute("y", 0),
                xml.getAttribute("width", 0), xml.getAttribute("height", 0));
        String model = xml.getAttribute("model");
        // An absent or empty "model" attribute leaves the element's model element as it was.
        if (model != null && model.length() > 0) {
            me.setModelElement(mc.findElement(model));
        }
        Diagram2 diagram = mc.getActiveDiagram();
        // An element that already has a parent stays where it is. With no active diagram, the
        // element is loaded but placed on no diagram.
        if (diagram != null && me.getParent() == null) {
            diagram.addChild(me);
        }
    }
}
