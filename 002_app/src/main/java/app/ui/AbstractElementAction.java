package app.ui;

/**
 * Base of the actions that make a model element of one type (getTypeName) in the project open in
 * the program (AbstractClassifierElement: a class for a classifier).
 */
public abstract class AbstractElementAction {

    /** The project the element is made in: the open one; null while none is open. */
    public Project2 getProject() {
        // Read from the session on every call, so it follows a project opened later.
        return ProjectSession.getInstance().getProject();
    }

    /** The model type of the element the action makes ("Class"). */
    public abstract String getTypeName();
}
