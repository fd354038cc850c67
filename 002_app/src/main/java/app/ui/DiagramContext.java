package app.ui;

/**
 * The diagram a drag, a stencil manager or a dependency handler works in (DragContext,
 * StencilManager, DependentElementsHandler). Not the Go To submenu of package v, which shares the
 * simple name. The files of the build that use it only keep it.
 */
public interface DiagramContext {
}
