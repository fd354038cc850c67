package app.ui;

/** A palette tool that attaches shapes to a host shape (BoundedShapeElement.isEditPartAllowed). */
public interface AttachTool {
}
