package app.ui;

/**
 * What an attribute editor panel edits of its element: the attribute's name and the label shown
 * beside the editor.
 */
public interface MetaOwner {

    /**
     * The name the panel edits; the label text is only what is shown beside it.
     */
    String getAttributeName();

    String getLabelText();
}
