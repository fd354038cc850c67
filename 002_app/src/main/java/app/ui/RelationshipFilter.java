package app.ui;

/**
 * A filter of the relationships of one type (named by it): accept tells whether a node of the
 * model is such a relationship.
 */
public abstract class RelationshipFilter extends FilterBase {

    /**
     * The type names the relationships this filter passes; it is handed to FilterBase.
     */
    protected RelationshipFilter(String type) {
        super(type);
    }

    /** Whether the node passes the filter. */
    protected abstract boolean accept(ModelNode node);
}
