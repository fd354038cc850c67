package app.ui;

/**
 * Anything of a project's model (every model element is one), as lists of elements
 * (ElementList3) and the project look-ups (RequirementIdManager.findProject) take it.
 */
public interface Element {

    /** The element's id, unique in its project. */
    String getId();
}
