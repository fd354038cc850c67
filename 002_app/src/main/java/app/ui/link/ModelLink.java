package app.ui.link;

import app.ui.DiagramElement;
import app.ui.ModelElement2;

/**
 * A link from an element (a step of a flow of events) to an element made from it and the shape
 * or connector that presents that one on a diagram (ModelLinkUtil.getModelLinks). Not the member
 * of a classifier, app.ui.ModelLink, which shares the simple name.
 */
public class ModelLink {

    /**
     * Both fields are final, so a link never changes once made.
     */
    private final ModelElement2 modelElement;
    private final DiagramElement element;

    /**
     * The shape or connector may be null where none presents the element, so callers of getElement
     * must check.
     */
    public ModelLink(ModelElement2 modelElement, DiagramElement element) {
        this.modelElement = modelElement;
        this.element = element;
    }

    /** The linked element. */
    public ModelElement2 getModelElement() {
        return modelElement;
    }

    /** The shape or connector of the linked element; null where the link names none. */
    public DiagramElement getElement() {
        return element;
    }
}
