package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Checks the model of a repository's project with the project checks (ProjectChecks: the checks a
 * generation runs first) and gives what they reported.
 */
public final class ModelChecker {

    private ModelChecker() {
    }

    /** The messages the checks posted, in order; empty where all pass or the repository has no project. */
    public static List check(ModelRepository2 repository) {
        Project2 project = repository == null ? null : repository.getProject();
        // With no repository or no project, the result is the shared empty list, which cannot be
        // added to.
        return project == null ? Collections.EMPTY_LIST : ProjectChecks.run(project, null);
    }
}
