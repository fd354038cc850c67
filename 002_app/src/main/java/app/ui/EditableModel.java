package app.ui;

/**
 * What a shape controller edits with its handles (BoundingBoxController: an image fill).
 */
public interface EditableModel {
}
