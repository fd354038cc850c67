package app.ui;

/** A problem with the master view of an element of a refactoring: the view is its target. */
public class MasterViewProblem extends RefactorProblem {

    public MasterViewProblem(String message, Project2 project, DiagramElement view) {
        super(message, project, view);
    }

    public DiagramElement getTarget() {
        // The cast holds while the subject is the view given to the constructor.
        return (DiagramElement) getSubject();
    }
}
