package app.ui;

/**
 * An in-place edit of a model element on a target: when the feature edited is removed, its
 * DisposeHandler finishes the edit through the controller and the session lets go of both.
 */
public class EditingSession {

    private final EditingController controller;

    private EditTarget target;

    private ModelElement2 element;

    public EditingSession(EditingController controller, EditTarget target, ModelElement2 element) {
        this.controller = controller;
        this.target = target;
        this.element = element;
        // The handler is added after the fields are set, so it finds them filled in; a null target
        // fails here.
        target.addListener(new DisposeHandler(this));
    }

    public boolean isOpen() {
        // Open while a target is held; the dispose handler clears it when the edited feature goes.
        return target != null;
    }

    /**
     * These static accessors let the dispose handler read and clear the session's fields.
     */
    static EditTarget getTarget(EditingSession session) {
        return session.target;
    }

    static void setTarget(EditingSession session, EditTarget target) {
        session.target = target;
    }

    static ModelElement2 getElement(EditingSession session) {
        return session.element;
    }

    static void setElement(EditingSession session, ModelElement2 element) {
        session.element = element;
    }

    static EditingController getController(EditingSession session) {
        return session.controller;
    }
}
