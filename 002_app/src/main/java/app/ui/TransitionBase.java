package app.ui;

/**
 * A set of transitions of stateful items, known by its id and its index among the sets
 * (StateTransitionBase).
 */
public abstract class TransitionBase {

    private final String transitionId;
    private final int index;

    /**
     * Both are fixed when the set is made; subclasses can only read them.
     */
    protected TransitionBase(String transitionId, int index) {
        this.transitionId = transitionId;
        this.index = index;
    }

    public String getTransitionId() {
        return transitionId;
    }

    public int getIndex() {
        return index;
    }
}
