package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * What the handlers of one XMI read share (XmiElementHandler): the repository the read fills and
 * the diagrams already read, by their "xmi:id".
 */
public class XmiContext {

    private final ModelRepository2 repository;

    /**
     * HashMap takes a null key, so a diagram element without an id is stored under null, and a
     * second such element gets the first one's diagram.
     */
    private final Map<String, Diagram2> diagrams = new HashMap<String, Diagram2>();

    public XmiContext(ModelRepository2 repository) {
        this.repository = repository;
    }

    public ModelRepository2 getRepository() {
        return repository;
    }

    /** The diagram read for the id (null: the one diagram element without an id), or null. */
    public Diagram2 getDiagram(String xmiId) {
        return diagrams.get(xmiId);
    }

    public void putDiagram(String xmiId, Diagram2 diagram) {
        diagrams.put(xmiId, diagram);
    }
}
