package app.ui;

import cb.petal.PetalObject;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * What an import of a Rose petal file made so far: the model element and the shape made for each
 * petal object.
 */
public class PetalContext {

    /**
     * Keyed by identity, so distinct petal objects that are equal still get their own entries, and
     * equals is never consulted.
     */
    private final Map<PetalObject, ModelElement2> elements = new IdentityHashMap<PetalObject, ModelElement2>();
    private final Map<PetalObject, DiagramElement> shapes = new IdentityHashMap<PetalObject, DiagramElement>();

    public void putElement(PetalObject object, ModelElement2 element) {
        elements.put(object, element);
    }

    public ModelElement2 getElement(PetalObject object) {
        // Null when nothing was made for the object yet.
        return elements.get(object);
    }

    public void putShape(PetalObject object, DiagramElement shape) {
        shapes.put(object, shape);
    }

    public DiagramElement getShape(PetalObject object) {
        return shapes.get(object);
    }
}
