package app.ui;

/**
 * The diagram a drag, a stencil manager or a dependency handler works in (DragContext,
 * StencilManager, DependentElementsHandler). Not the Go To submenu of package v, which shares the
 * simple name. The files of the build that use it only keep it.
 */
public interface DiagramContext {

    /** The diagram the context works in (a diagram's menu is filled for it, DiagramMenuBuilder); null where it has none, as the stencil window. */
    default Diagram2 getDiagram() {
        return null;
    }
}
