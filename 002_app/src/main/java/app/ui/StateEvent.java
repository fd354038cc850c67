package app.ui;

/** A change of state of a panel part's model: the name of what changed. */
public class StateEvent {

    private final String property;

    /**
     * Carries only the name of what changed, not its new value.
     */
    public StateEvent(String property) {
        this.property = property;
    }

    public String getProperty() {
        return property;
    }
}
