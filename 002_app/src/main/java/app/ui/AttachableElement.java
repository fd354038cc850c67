package app.ui;

/** A shape's component that an AttachTool may attach to a host shape (BoundedShapeElement.isEditPartAllowedFor). */
public interface AttachableElement {
}
