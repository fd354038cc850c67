package app.ui;

/**
 * Something that supplies the text a label shows; it is asked again each time the label paints.
 */
public interface TextSource {

    /** The text to show now. */
    String getLabelText();

    /** The text to show now (getLabelText), as a task that refreshes a label reads it. */
    default String getText() {
        // Implementers need write only getLabelText.
        return getLabelText();
    }
}
