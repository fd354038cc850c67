package app.ui;

/** The work of a container action (ActionEntry) on a container's nodes, in a diagram's context. */
public interface ContainerHandler {

    /**
     * The context gives the diagram the container's nodes are on.
     */
    void perform(LayoutContainer container, DiagramContext2 context);
}
