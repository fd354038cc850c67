package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of a diagram's connector collection: its kind, label and order, and the shapes it
 * joins.
 */
public class ConnectorEntry {

    private final ConnectorCollection collection;
    private int kind;
    private String label;
    private int order;
    private final List<DiagramElement> elements = new ArrayList<DiagramElement>();

    public ConnectorEntry(ConnectorCollection collection) {
        this.collection = collection;
    }

    public ConnectorCollection getCollection() {
        return collection;
    }

    public int getKind() {
        return kind;
    }

    /** Sets the kind. */
    public void assign(int kind) {
        this.kind = kind;
    }

    public String getLabel() {
        return label;
    }

    /** Sets the label. */
    public void assign(String label) {
        this.label = label;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /** The shapes of the entry, or null when there is none. */
    public DiagramElement[] getElements() {
        // Callers must handle null rather than an empty array. Each call fills a new array, so
        // changing it leaves the entry as it is.
        return elements.isEmpty() ? null : elements.toArray(new DiagramElement[elements.size()]);
    }

    public void addElement(DiagramElement element) {
        // Null shapes are dropped, so getElements never holds a null.
        if (element != null) {
            elements.add(element);
        }
    }
}
