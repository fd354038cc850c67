package app.ui;

/**
 * Something that supplies the text a label shows; it is asked again each time the label paints.
 */
public interface TextSource {

    /** The text to show now. */
    String getLabelText();
}
