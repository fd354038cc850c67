package app.ui;

/**
 * A step that takes part in every copy (CopyRegistry): told when the copy into a project begins, is
 * prepared and ends, and then given the copied diagrams and models in five phases.
 */
public interface CopyPhase {

    /**
     * Each of these is called on every registered phase, in registration order (CopyPhases).
     */
    void beginCopy(Project2 project);

    void prepareCopy(Project2 project);

    void endCopy(Project2 project);

    /** phase: 1 to 5. */
    void apply(int phase, Project2 project, Diagram2[] diagrams, ModelElement2[] models);
}
