package app.ui;

/** A tool that edits the components of a diagram in place (BaseComponent.isEditableBy). */
public interface EditTool {
}
