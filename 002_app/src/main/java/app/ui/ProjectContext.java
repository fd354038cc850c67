package app.ui;

/**
 * The services of one project that are made when first asked for (Project2.getProjectContext).
 */
public class ProjectContext {

    private final Project2 project;

    public ProjectContext(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** True when the plug-in project stands for this context's project: the same file, or none. */
    public boolean isDefault(com.vp.plugin.model.IProject other) {
        // A missing plug-in project matches nothing.
        if (other == null) {
            return false;
        }
        java.io.File file = other.getProjectFile();
        // Two unsaved projects (no file on either side) count as the same; a saved and an unsaved
        // one never do.
        return file == null ? project.getFile() == null : file.equals(project.getFile());
    }

    private ProjectConfiguration configuration;

    /** The project's settings for its services, made when first asked for. */
    public ProjectConfiguration getConfiguration() {
        // Made on the first call; later calls give the same object.
        if (configuration == null) {
            configuration = new ProjectConfiguration();
        }
        return configuration;
    }

    private ActorManager actorManager;

    /** The manager of the project's generated actor ids, made when first asked for. */
    public ActorManager getActorManager() {
        if (actorManager == null) {
            actorManager = new ActorManager(project);
        }
        return actorManager;
    }

    private UseCaseIdManager useCaseIdManager;

    /** The manager of the project's generated use case ids, made when first asked for. */
    public UseCaseIdManager idManager() {
        if (useCaseIdManager == null) {
            useCaseIdManager = new UseCaseIdManager(project);
        }
        return useCaseIdManager;
    }

    /** Resets the use case id counter to follow the highest id (the id dialog's reset option). */
    public IdStateHolder getNameSettingsHolder() {
        // Each call gives a new holder, but its reset goes to the one lazily made id manager. The
        // state must be a NameSettings, or the cast throws ClassCastException.
        return new IdStateHolder(new IdStateHolder.Reset() {
            public void reset(Object state) {
                idManager().recomputeCounter((NameSettings) state);
            }
        });
    }

    /** Resets the actor id counter to follow the highest id (the id dialog's reset option). */
    public IdStateHolder getItemRegistryHolder() {
        // As above, with the actor manager; here the state must be an ItemRegistry.
        return new IdStateHolder(new IdStateHolder.Reset() {
            public void reset(Object state) {
                getActorManager().recomputeNumber((ItemRegistry) state);
            }
        });
    }
}
