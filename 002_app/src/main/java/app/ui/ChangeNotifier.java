package app.ui;

/**
 * Tells the actor listeners of an ActorManager that its actors changed. While updates are on
 * (ActorManager.beginUpdates) the changes are gathered and told once, when they end.
 */
public class ChangeNotifier {

    private final ActorManager manager;
    private boolean enabled;
    private boolean pending;

    public ChangeNotifier(ActorManager manager) {
        this.manager = manager;
    }

    // ---- the use cases whose ids a UseCaseIdManager changed ----

    private UseCaseIdManager useCases;
    private final java.util.Set<UseCase> changed = new java.util.LinkedHashSet<UseCase>();
    private boolean suspended;

    /**
     * Keeps the use cases whose ids the manager changed. Not suspended, it hands them on at once:
     * the project is marked changed, so that it is saved. Suspended (after a forced or read-only
     * pass), it keeps them until it is no longer suspended.
     */
    public ChangeNotifier(UseCaseIdManager manager) {
        // This instance has no actor manager, so only notifyChanged(UseCase) and setSuspended
        // apply to it.
        this((ActorManager) null);
        this.useCases = manager;
    }

    public void notifyChanged(UseCase element) {
        if (element != null) {
            // This only collects the use case, even when not suspended; the project is marked
            // changed by setSuspended(false).
            changed.add(element);
        }
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
        // The set is cleared and the project is marked changed once, however many use cases were
        // collected.
        if (!suspended && !changed.isEmpty()) {
            changed.clear();
            useCases.getProject().setDirty(true);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Ending updates tells the listeners once, and only when a change came in while updates
        // were on.
        if (!enabled && pending) {
            pending = false;
            manager.notifyActorListeners();
        }
    }

    public void notifyChanged() {
        // While updates are on, a change only sets pending, so many changes lead to a single
        // notice.
        if (enabled) {
            pending = true;
        } else {
            manager.notifyActorListeners();
        }
    }
}
