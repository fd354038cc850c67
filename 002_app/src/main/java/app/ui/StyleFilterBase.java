package app.ui;

/**
 * A filter of a Word document's nodes by their style (HeadingStyleFilter: the heading paragraphs).
 */
public abstract class StyleFilterBase {
}
