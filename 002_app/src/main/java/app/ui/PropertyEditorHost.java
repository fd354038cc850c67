package app.ui;

/**
 * Where a property editor (PropertyEditorBase) is shown: it names the element's property the
 * editor edits and the label shown for it.
 */
public interface PropertyEditorHost {

    /**
     * Read once when an editor is made; null leaves the editor with no property key.
     */
    String getPropertyName();

    String getPropertyLabel();
}
