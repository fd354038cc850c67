package app.ui;

/**
 * Tells the listeners of a BusinessRuleIdManager that its ids changed. While tracking is on
 * (enableChangeTracking) the changes are gathered and told once, when it ends.
 */
public class RuleChangeTracker {

    private final BusinessRuleIdManager manager;
    private boolean enabled;
    private boolean pending;

    public RuleChangeTracker(BusinessRuleIdManager manager) {
        this.manager = manager;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Ending tracking fires once for all gathered changes; with nothing pending it fires
        // nothing.
        if (!enabled && pending) {
            pending = false;
            manager.fireListeners();
        }
    }

    public void notifyChanged() {
        if (enabled) {
            // While tracking is on, any number of changes collapse into one later notification.
            pending = true;
        } else {
            manager.fireListeners();
        }
    }
}
