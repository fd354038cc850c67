package app.ui;

/** A problem with a model element of a refactoring. */
public class ElementProblem extends RefactorProblem {

    public ElementProblem(String message, Project2 project, ModelElement2 element) {
        // The message, project and element pass unchanged to RefactorProblem.
        super(message, project, element);
    }
}
