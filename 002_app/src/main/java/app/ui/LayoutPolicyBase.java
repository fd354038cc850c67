package app.ui;

/**
 * How a container shape lays out the shapes inside it: prepareLayout hands each child shape, with
 * the model element it shows, to layoutChild (OrientedLayoutPolicy sets each child's orientation
 * there). A plain policy leaves the children as they are.
 */
public abstract class LayoutPolicyBase {

    public void prepareLayout(DiagramElement2 container, ModelRepository2 repository, Diagram2 diagram) {
        DiagramElement[] children = container.getChildren();
        // Children are handed over in the container's order, each with the model element it shows.
        for (int i = 0; i < children.length; i++) {
            layoutChild(container, repository, diagram, children[i], children[i].getModelElement());
        }
    }

    /**
     * Does nothing by default; a subclass sets each child here.
     */
    protected void layoutChild(DiagramElement2 container, ModelRepository2 repository, Diagram2 diagram,
            DiagramElement child, ModelElement2 model) {
    }
}
