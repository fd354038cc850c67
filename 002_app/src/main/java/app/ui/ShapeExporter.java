package app.ui;

import java.util.Collection;
import java.util.Iterator;

/**
 * Exports the shapes of one shape id as XML (RegionStateShape, "State2"): decorate gives an
 * element the shape's id, bounds and the named properties of the shape it holds.
 */
public class ShapeExporter {

    private final String id;

    protected ShapeExporter(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Sets the shape id, the bounds of the shape and, for each property name given, the value
     * the shape has for it (where it has one) on the element; returns the element.
     */
    protected XmlElement decorate(XmlElement elem, DiagramElement de, Collection props) {
        elem.setAttribute("shape", id);
        elem.setAttribute("x", de.getX());
        elem.setAttribute("y", de.getY());
        elem.setAttribute("width", de.getWidth());
        elem.setAttribute("height", de.getHeight());
        if (props != null) {
            for (Iterator i = props.iterator(); i.hasNext();) {
                // Each name is turned to text first, so any object works and a null name looks up
                // "null".
                String name = String.valueOf(i.next());
                ModelProperty property = de.getModelPropertyByName(name);
                // A missing property or a null value leaves the attribute off rather than writing
                // "null".
                if (property != null && property.getValue() != null) {
                    elem.setAttribute(name, String.valueOf(property.getValue()));
                }
            }
        }
        return elem;
    }
}
