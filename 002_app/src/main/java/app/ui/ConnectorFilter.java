/*
 * Matches only message-flow elements and sets the filter's mode on them; apply casts, so callers
 * must check accepts first.
 */
package app.ui;

class ConnectorFilter extends FilterBase {
    private final ConnectorHost owner;

    ConnectorFilter(ConnectorHost owner, int mode) {
        super(mode);
        this.owner = owner;
    }

    public boolean accepts(DiagramElement de) {
        return de instanceof BPMessageFlowModel;
    }

    public void apply(DiagramElement de) {
        ((BPMessageFlowModel)de).setMode(mode);
    }
}
