package app.ui;

/**
 * Knows how the elements an XML writer writes are nested: how deep an element is (Indenter).
 */
public interface EndTagCriteriaHolder {

    /** The element's nesting depth; 0 at the top. */
    int getDepth(NestedElement element);
}
