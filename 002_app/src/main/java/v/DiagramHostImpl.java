package v;

import app.ui.ModelElement2;

/** A diagram host kept for a model element: a diagram's link menu is made in its context. */
public class DiagramHostImpl implements DiagramHost {

    private final ModelElement2 modelElement;

    public DiagramHostImpl(ModelElement2 modelElement) {
        this.modelElement = modelElement;
    }

    /**
     * Fixed at construction; always the element the host was made with.
     */
    public ModelElement2 getModelElement() {
        return modelElement;
    }

    /** The host has no commands of its own to bring up to date. */
    public void updateActions() {
    }
}
