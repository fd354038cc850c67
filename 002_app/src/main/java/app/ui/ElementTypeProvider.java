package app.ui;

/**
 * Names the element type a shape gives a model element it may show; null for a model element it
 * does not show (AcceptanceChecker).
 */
public interface ElementTypeProvider {

    /**
     * Null means the shape cannot show that element, and callers must treat it as a refusal.
     */
    String getElementTypeName(ModelElement2 modelElement);
}
