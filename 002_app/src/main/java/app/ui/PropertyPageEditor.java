package app.ui;

/**
 * The page an attribute editor panel is on; told when the user changed the panel's value.
 */
public interface PropertyPageEditor {

    /**
     * Called after the user changed the panel's value, with the panel that changed.
     */
    void valueChanged(AttributeEditorPanel panel);
}
