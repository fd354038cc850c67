package app.ui;

/** The business rule ids of a project (Project2.getProjectExtension, over its ProjectDevelopment). */
public class ProjectExtension {

    private final ProjectDevelopment development;

    public ProjectExtension(ProjectDevelopment development) {
        this.development = development;
    }

    /** Resets the business rule id counter to follow the highest id (the id dialog's reset option). */
    public IdStateHolder getIdStateHolder() {
        // Each call makes a new holder; its reset casts the state to RuleIdUpdate, so any other
        // state fails with a ClassCastException.
        return new IdStateHolder(new IdStateHolder.Reset() {
            public void reset(Object state) {
                development.getRuleIdManager().updateMaxNumber((RuleIdUpdate) state);
            }
        });
    }
}
