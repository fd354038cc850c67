package app.ui.model;

import app.ui.Diagram2;
import app.ui.ModelElement2;

/**
 * Whether an element table may still change an element, checked against the diagram its view
 * shows (ElementAdapter.checkElement): taken when the element and the diagram are first seen, and
 * taken again when either differs. Not the visibility interface app.ui.ElementState, which shares
 * the simple name; ElementAdapter imports this one.
 */
public class ElementState {

    private final ModelElement2 element;
    private final Diagram2 diagram;
    private final boolean diagramDeleted;

    public ElementState(ModelElement2 element, Diagram2 diagram) {
        this.element = element;
        this.diagram = diagram;
        // Records whether the diagram was already deleted when the state was taken, so isStale
        // reports only a deletion that happens afterwards.
        this.diagramDeleted = diagram != null && diagram.isDeleted();
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public ModelElement2 getElement() {
        return element;
    }

    /** True once the diagram the state was taken for has been deleted since. */
    public boolean isStale() {
        // A diagram deleted before the state was made gives false, and one deleted after gives
        // true; with no diagram this is always false.
        return diagram != null && !diagramDeleted && diagram.isDeleted();
    }

    /** True where there is an element, it is not deleted and it may be changed. */
    public boolean isValid() {
        // Checked afresh on every call, unlike the diagram flag.
        return element != null && !element.isDeleted() && element.canModify();
    }
}
