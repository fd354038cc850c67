package app.ui;

/**
 * The style of a paragraph of a report's content.
 */
public class ContentStyle extends TextStyle {

    public ContentStyle(float size, boolean bold) {
        // Size and boldness go to TextStyle as given.
        super(size, bold);
    }
}
