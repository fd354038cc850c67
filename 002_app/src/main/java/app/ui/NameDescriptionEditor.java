package app.ui;

/**
 * An editor of a name and its description.
 */
public interface NameDescriptionEditor {
}
