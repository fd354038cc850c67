package app.ui;

/** A problem with a diagram of a refactoring. */
public class DiagramProblem extends RefactorProblem {

    public DiagramProblem(String message, Project2 project, Diagram2 diagram) {
        // Hands the message, project and diagram to the refactoring problem.
        super(message, project, diagram);
    }
}
