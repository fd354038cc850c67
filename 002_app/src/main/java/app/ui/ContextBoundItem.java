package app.ui;

/**
 * An item of an action set bound to the node context it was made for (DefaultItemsProvider).
 */
public class ContextBoundItem {

    private final ActionSetBase set;
    private final NodeContext2 context;

    /**
     * Both are kept as passed, with no null check.
     */
    public ContextBoundItem(ActionSetBase set, NodeContext2 context) {
        this.set = set;
        this.context = context;
    }
}
