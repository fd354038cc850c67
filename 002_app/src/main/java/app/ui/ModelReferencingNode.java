/*
 * Tree node that pairs the NodeDescriptor given to TreeNodeBase with a fixed ReferencedModel,
 * returned by getModel.
 */
package app.ui;

public class ModelReferencingNode extends TreeNodeBase {

    private final ReferencedModel model;

    public ModelReferencingNode( final NodeDescriptor node, final ReferencedModel model ) {
        super( node );
        this.model = model;
    }

    public ReferencedModel getModel() {
        return model;
    }
}
