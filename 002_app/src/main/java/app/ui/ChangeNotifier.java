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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled && pending) {
            pending = false;
            manager.notifyActorListeners();
        }
    }

    public void notifyChanged() {
        if (enabled) {
            pending = true;
        } else {
            manager.notifyActorListeners();
        }
    }
}
