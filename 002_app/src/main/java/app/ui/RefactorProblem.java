package app.ui;

/** A reason a refactoring cannot go on, as its check reports it. */
public class RefactorProblem {

    private final String message;
    private final Project2 project;
    private final Object subject;

    public RefactorProblem(String message) {
        // A problem made this way has no project and no subject; the protected constructor sets
        // both.
        this(message, null, null);
    }

    protected RefactorProblem(String message, Project2 project, Object subject) {
        this.message = message;
        this.project = project;
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public Project2 getProject() {
        return project;
    }

    public Object getSubject() {
        return subject;
    }
}
