package app.ui;

import java.util.Arrays;

/**
 * A set of node types, named by subclasses.
 */
public abstract class NodeKindList {

    protected abstract String[] getNodeTypeNames();

    /** True when the type is one of the list's node types. */
    public boolean contains(String typeName) {
        // The subclass's array is rebuilt into a list on every call; the lookup matches by equals.
        return Arrays.asList(getNodeTypeNames()).contains(typeName);
    }
}
