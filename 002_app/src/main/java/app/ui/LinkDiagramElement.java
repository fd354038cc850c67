package app.ui;

/** A diagram element that links two shapes (a connector): the shape it starts at and the one it ends at. */
public interface LinkDiagramElement {

    /**
     * The ends are typed as activity nodes, so only those can be a connector's ends here.
     */
    ActivityNode getSourceNode();

    ActivityNode getTargetNode();
}
