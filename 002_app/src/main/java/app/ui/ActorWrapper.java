package app.ui;

/**
 * A model element of the project as an Actor of its ActorManager: known by the element's id, named
 * by the element's name, deleted with it. A rename goes to the element, in the edit session given
 * for it where one is (its change is then part of that session's undo step). As a model element it
 * is what ModelNameSync sees of an actor shape (DiagramElement.getIdElement()).
 */
public class ActorWrapper extends ModelElement2 implements Actor {

    private final Project2 project;
    private final ModelObject wrapped;
    private EditSession session;

    public ActorWrapper(Project2 project, ModelObject wrapped) {
        this.project = project;
        this.wrapped = wrapped;
    }

    /** The model element it stands for. */
    public ModelElement2 getWrapped() {
        return wrapped.getElement();
    }

    public String getModelType() {
        return wrapped.getModelType();
    }

    public String getId() {
        return wrapped.getId();
    }

    public String getKey() {
        return wrapped.getId();
    }

    public String getDefaultName() {
        return wrapped.getName();
    }

    public boolean isDeleted() {
        return getWrapped().isDeleted();
    }

    public void setName(String name) {
        // The session is used once: each rename takes the session set before it and clears it, so
        // a later rename without a new setEditSession goes without one.
        EditSession current = session;
        session = null;
        // A read-only session drops the rename, and the project is not marked dirty.
        if (current != null && current.isReadOnly()) {
            return;
        }
        getWrapped().setName(name);
        project.setDirty(true);
    }

    public void setEditSession(EditSession session) {
        this.session = session;
    }
}
