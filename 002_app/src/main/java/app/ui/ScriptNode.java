package app.ui;

/**
 * A step of a script run in a batch (ExecutionContext): it writes its text into the script and is
 * run between onStart and onEnd as many times as getCount says. (The class ExpressionNode
 * is a node of a parser's syntax tree, another shape; ConstantExpressionNode is this one.)
 */
public abstract class ScriptNode {

    /** The text the node stands for in a script. */
    private final String text;

    /** A node with no text of its own. */
    protected ScriptNode() {
        // The empty text, not null, so getText never returns null for nodes made this way.
        this("");
    }

    protected ScriptNode(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Writes the node into the script, at the indent given. */
    public abstract void appendTo(StringBuffer script, int indent);

    /** How many times the node runs in the context. */
    public abstract int getCount(ExecutionContext context);

    /**
     * Called before the node's runs in the context; onEnd is called after them.
     */
    public abstract void onStart(ExecutionContext context);

    public abstract void onEnd(ExecutionContext context);
}
