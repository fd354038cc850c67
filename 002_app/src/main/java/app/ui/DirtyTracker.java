package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the actors whose names or ids an ActorManager changed. Disabled, it hands them on at once:
 * the project is marked changed, so that it is saved. Enabled (after a forced or read-only pass),
 * it keeps them until it is disabled again.
 */
public class DirtyTracker {

    private final ActorManager manager;
    /**
     * Insertion order is kept, and an actor marked twice is kept once.
     */
    private final Set<Actor> dirty = new LinkedHashSet<Actor>();
    private boolean enabled;

    public DirtyTracker(ActorManager manager) {
        this.manager = manager;
    }

    // ---- the requirements whose ids a RequirementIdManager changed ----

    private RequirementIdManager requirements;
    private final Set<Requirement> dirtyRequirements = new LinkedHashSet<Requirement>();

    /**
     * Keeps the requirements whose ids the manager changed. Not dirty, it hands them on at once: the
     * project is marked changed, so that it is saved. Dirty (after a forced or read-only pass), it
     * keeps them until it is no longer.
     */
    public DirtyTracker(RequirementIdManager manager) {
        // Built this way, the tracker's ActorManager is null; requirements are handed to the
        // RequirementIdManager instead.
        this((ActorManager) null);
        this.requirements = manager;
    }

    public void markDirty(Requirement requirement) {
        if (requirement != null) {
            dirtyRequirements.add(requirement);
        }
    }

    public void setDirty(boolean dirty) {
        // Only a false flag, with requirements kept, marks the project changed; true does nothing
        // here.
        if (!dirty && !dirtyRequirements.isEmpty()) {
            dirtyRequirements.clear();
            requirements.setProjectDirty(true);
        }
    }

    /**
     * A null actor is ignored.
     */
    public void markDirty(Actor actor) {
        if (actor != null) {
            dirty.add(actor);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling with nothing kept leaves the project's flag as it is.
        if (!enabled && !dirty.isEmpty()) {
            dirty.clear();
            manager.getProject().setDirty(true);
        }
    }
}
