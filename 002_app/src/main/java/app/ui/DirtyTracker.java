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
    private final Set<Actor> dirty = new LinkedHashSet<Actor>();
    private boolean enabled;

    public DirtyTracker(ActorManager manager) {
        this.manager = manager;
    }

    public void markDirty(Actor actor) {
        if (actor != null) {
            dirty.add(actor);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled && !dirty.isEmpty()) {
            dirty.clear();
            manager.getProject().setDirty(true);
        }
    }
}
