package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of the actions and items offered for a node context: a subclass adds its actions
 * (ActionSetFactory) or its items (DefaultItemsProvider) to the list it is given; one that adds
 * none offers none.
 */
public abstract class ActionSetBase {

    /**
     * Empty by default; a subclass overrides only the hook it needs.
     */
    protected void addActions(List list, NodeContext2 context) {
    }

    protected void addItems(List list, NodeContext2 context) {
    }

    /** The actions of the set for the context, in the order the set adds them. */
    public List getActions(NodeContext2 context) {
        // A fresh list on each call, so callers may change it freely.
        List list = new ArrayList();
        addActions(list, context);
        return list;
    }

    /** The items of the set for the context, in the order the set adds them. */
    public List getItems(NodeContext2 context) {
        List list = new ArrayList();
        addItems(list, context);
        return list;
    }
}
