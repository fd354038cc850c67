package app.ui;

/**
 * An element written inside other elements, so at a nesting depth (EndTagCriteriaHolder.getDepth;
 * Indenter indents it that deep).
 */
public interface NestedElement {
}
