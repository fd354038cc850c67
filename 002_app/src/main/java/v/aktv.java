package v;

import app.ui.Element2;

/** The controller class InteractionActorNode names by this name: the controller of an actor's shape on a sequence diagram. */
public class aktv {

    /**
     * Fixed at construction; a null shape is not rejected here.
     */
    private final Element2 shape;

    public aktv(Element2 shape) {
        this.shape = shape;
    }

    /** The shape's component controlled. */
    public Element2 getShape() {
        return shape;
    }
}
