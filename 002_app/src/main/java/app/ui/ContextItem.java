package app.ui;

/**
 * An item of an action set made for a node context (DefaultItemsProvider).
 */
public class ContextItem {

    private final NodeContext2 context;

    /**
     * The context is kept as given, with no null check.
     */
    public ContextItem(NodeContext2 context) {
        this.context = context;
    }
}
