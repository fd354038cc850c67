package app.ui;

/**
 * The elements of a read of diagrams, handed to DependentElementsProvider.addDependentElements
 * beside the target the read resolves its references with.
 */
public class ElementSet {

    // ---- the business process elements of an UpdateContext whose ids were found free ----

    private final java.util.Map<String, BpmnElement> elements = new java.util.LinkedHashMap<String, BpmnElement>();

    public void add(BpmnElement element) {
        // Keyed by the element's key: an element with a key already held replaces the other and
        // keeps its place.
        elements.put(element.getKey(), element);
    }

    public void remove(BpmnElement element) {
        elements.remove(element.getKey());
    }

    public boolean contains(BpmnElement element) {
        return elements.containsKey(element.getKey());
    }

    /** The elements, in the order they were added. */
    public BpmnElement[] toArray() {
        return elements.values().toArray(new BpmnElement[elements.size()]);
    }

    /** ElementNameSynchronizer's name for toArray. */
    public BpmnElement[] getItems() {
        // The same array as toArray, built anew on each call.
        return toArray();
    }
}
