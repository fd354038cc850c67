package app.ui;

/**
 * An element written inside other elements, so at a nesting depth (EndTagCriteriaHolder.getDepth;
 * Indenter indents it that deep).
 */
public interface NestedElement {

    /** Links the copy of this element to what this element is nested in. */
    void linkCopy(DiagramElement copy);
}
