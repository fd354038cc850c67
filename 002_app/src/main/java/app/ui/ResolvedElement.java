package app.ui;

/**
 * A shape of a diagram's view as the render context resolved it: the shape and the place on the
 * view that a figure for it is drawn at.
 */
public class ResolvedElement {
    private final DiagramElement element;
    private final ResolvedShape place;

    /**
     * element may be null where no shape was found; place is kept as given.
     */
    public ResolvedElement(DiagramElement element, ResolvedShape place) {
        this.element = element;
        this.place = place;
    }

    /** The shape; null where none was found. */
    public DiagramElement getElement() {
        return element;
    }

    /**
     * ResolvedShape copies its centre in and out, so this place cannot change after it is made.
     */
    public ResolvedShape getPlace() {
        return place;
    }
}
