package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The report of a refactoring run: its steps and failures, one line each, also written to the
 * application log.
 */
public class RefactoringLog {

    /**
     * Lines are kept in the order they were logged, and getLines returns them in that order.
     */
    private final List lines = new ArrayList();

    public void log(String text) {
        lines.add(text);
        Log.info(text);
    }

    public void info(String text) {
        log(text);
    }

    /** A step on an object of a project: the text, then the object and the project it is in. */
    public void logStep(String text, Project2 project, Object subject) {
        log(text + describe(project, subject));
    }

    /** A failure on an object of a project, logged as an error as well. */
    public void logFailure(String text, Project2 project, Object subject) {
        // Adds the line directly rather than through log, so it goes to the application log as an
        // error only, not as info too.
        String line = text + describe(project, subject);
        lines.add(line);
        Log.error(line);
    }

    /** A line of the run's progress (ElementCollector's "Collecting data for refactoring..."). */
    public void report(String text) {
        info(text);
    }

    /** The object whose scope a collection is working out, with its project (logStep). */
    public void reportScope(String text, Project2 project, Object subject) {
        logStep(text, project, subject);
    }

    public String[] getLines() {
        return (String[]) lines.toArray(new String[lines.size()]);
    }

    private static String describe(Project2 project, Object subject) {
        // A model element reads as "type name", as in "Class Order (Sales)". Anything else goes
        // through String.valueOf, so a null subject reads "null".
        String name = subject instanceof ModelElement2 ? ((ModelElement2) subject).getModelType() + " "
                + ((ModelElement2) subject).getName() : String.valueOf(subject);
        return name + (project == null ? "" : " (" + project.getName() + ")");
    }

    public void debug(String text) {
        // Traced only; the line is not kept in the report.
        Log.trace(text);
    }

    /** A failure with its cause, logged as an error. */
    public void error(String text, Throwable cause) {
        // The cause is appended with no separator, as its toString; a null cause appends "null".
        String line = text + cause;
        lines.add(line);
        Log.error(line);
    }

    /**
     * Holds the warned texts so that clearInvalidReasons can find them among the lines again.
     */
    private final List invalidReasons = new ArrayList();

    /** A reason the refactoring cannot go on; clearInvalidReasons takes these out again. */
    public void warn(String text) {
        invalidReasons.add(text);
        lines.add(text);
        Log.warn(text);
    }

    /** A reason the refactoring cannot go on, on an object of a project. */
    public void warn(String text, Project2 project, Object subject) {
        warn(text + describe(project, subject));
    }

    /** Takes the reasons warned of out of the log, before the check runs again. */
    public void clearInvalidReasons() {
        for (int i = 0; i < invalidReasons.size(); i++) {
            // Removes by equality, taking out the first equal line for each reason. A reason
            // warned twice is removed twice.
            lines.remove(invalidReasons.get(i));
        }
        invalidReasons.clear();
    }

    /** A step on an object of a project, traced only. */
    public void debug(String text, Project2 project, Object subject) {
        Log.trace(text + describe(project, subject));
    }

    /** A failure, logged as an error. */
    public void error(String text) {
        lines.add(text);
        Log.error(text);
    }

    /** A failure on an object: the text, the object's description and the object. */
    public void error(String text, String description, Object subject) {
        // For example, "Failed: " with "Class Order" and object x gives "Failed: Class Order [x]".
        error(text + description + " [" + subject + "]");
    }
}
