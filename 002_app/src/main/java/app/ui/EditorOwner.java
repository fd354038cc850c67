package app.ui;

/**
 * What a value editor opened from a button sits in (ButtonBasedEditor): the component whose
 * value at an index the editor edits.
 */
public interface EditorOwner {
}
