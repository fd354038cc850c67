package app.ui;

/**
 * The names of the XML elements that the model element builders read besides the children they
 * declare (BaseElementBuilder.elementNames): "documentation", the text of an element, one per text
 * format (its textFormat attribute, "text/plain" where it has none).
 */
public final class BuilderElementNames {

    /**
     * The one element name the builders read beyond the children they declare.
     */
    public final String text = "documentation";
}
