package app.ui;

/** A value edited in a scope (NodeScope): its text. */
public class ValueNode {

    private final NodeScope scope;

    /**
     * Not final: the text changes as it is edited, while the scope stays fixed.
     */
    private String value;

    public ValueNode(NodeScope scope, String value) {
        this.scope = scope;
        this.value = value;
    }

    public NodeScope getScope() {
        return scope;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
