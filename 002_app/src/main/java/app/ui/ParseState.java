package app.ui;

/**
 * The state of one diagram read, handed to each diagram reader (DiagramBase.applyPreviewSizeRatio).
 */
public class ParseState {
}
