package app.ui;

/**
 * The element a summary or model information is taken from: its name and its named items.
 */
public interface SourceElement {

    String name();

    NamedItem[] items();

    /** The element's type in an import's source model (ImportHandlerRegistry); none for other sources. */
    default String getType() {
        // Null by default; elements of an import's source model return their type.
        return null;
    }
}
