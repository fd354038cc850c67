package app.ui;

/** A fresh state of a project's business rule ids (the id dialog resets the counter over it). */
public class ExtensionIdState extends RuleIdUpdate {

    public ExtensionIdState(Project2 project) {
        // Adds nothing; the type alone tells this state apart.
        super(project);
    }
}
