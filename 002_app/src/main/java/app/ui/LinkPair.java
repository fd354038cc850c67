package app.ui;

/** A relationship of an element (first) and the element at its other end (second). */
public class LinkPair {

    private final ModelElement2 first;
    private final ModelElement2 second;

    /**
     * Both ends are fixed at construction; a pair never changes its elements.
     */
    public LinkPair(ModelElement2 first, ModelElement2 second) {
        this.first = first;
        this.second = second;
    }

    public ModelElement2 getFirst() {
        return first;
    }

    public ModelElement2 getSecond() {
        return second;
    }
}
