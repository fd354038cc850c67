/*
 * Condition that holds exactly when the diagram element given at construction is null.
 */
package app.ui;

final class MissingElementCondition
extends ElementCondition {
    private final DiagramElement element;

    MissingElementCondition(DiagramElement diagramElement) {
        this.element = diagramElement;
    }

    public boolean isMet() {
        return this.element == null;
    }
}
