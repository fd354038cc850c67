package app.ui;

/**
 * The requirement services of one project, made when first asked for (Project2.getServices): the
 * manager of its requirement ids.
 */
public class RequirementServices {

    private final Project2 project;
    private RequirementIdManager idManager;

    public RequirementServices(Project2 project) {
        this.project = project;
    }

    public RequirementIdManager getIdManager() {
        // Made on the first call and reused after, so all callers share one manager.
        if (idManager == null) {
            idManager = new RequirementIdManager(project);
        }
        return idManager;
    }

    /** ElementNameSynchronizer's name for getIdManager. */
    public RequirementIdManager getManager() {
        return getIdManager();
    }

    /** Resets the requirement id levels to follow the highest ids (the id dialog's reset option). */
    public IdStateHolder getContextHolder() {
        // Each call gives a new holder; its reset casts the state to RequirementContext and throws
        // ClassCastException for any other.
        return new IdStateHolder(new IdStateHolder.Reset() {
            public void reset(Object state) {
                getIdManager().recalculateLevels((RequirementContext) state);
            }
        });
    }
}
