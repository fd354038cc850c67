package app.ui;

/**
 * Base of the writers that put one model element into an XML element; each subclass has its own
 * writing method (ContentWriter's writeContent writes no content).
 */
public abstract class ElementWriterBase {
}
