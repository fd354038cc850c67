package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The problems a refactoring's check found: all of them, and among them those of master views not
 * selected (which clearing the master views solves) and of views owned by another project.
 */
public class RefactorReport {

    /**
     * All three lists are returned live, so the check fills them through the getters.
     */
    private final List<RefactorProblem> errors = new ArrayList<RefactorProblem>();
    private final List<RefactorProblem> masterErrors = new ArrayList<RefactorProblem>();
    private final List<RefactorProblem> ownerErrors = new ArrayList<RefactorProblem>();

    public List<RefactorProblem> errors() {
        return errors;
    }

    public List<RefactorProblem> masterErrors() {
        return masterErrors;
    }

    public List<RefactorProblem> ownerErrors() {
        return ownerErrors;
    }

    /**
     * All three lists are cleared together, so the master and owner lists never keep problems that
     * errors has dropped.
     */
    public void clear() {
        errors.clear();
        masterErrors.clear();
        ownerErrors.clear();
    }

    static RefactorProblem[] toArray(List<RefactorProblem> problems) {
        // An empty list gives an empty array.
        return problems.toArray(new RefactorProblem[problems.size()]);
    }
}
