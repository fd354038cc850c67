/*
 * Element action that calls delete with its stored int value on each ElementNode3. accepts rejects
 * every other DiagramElement, so apply's cast holds only for elements that accepts has approved.
 */
package app.ui;

class NodeDeleteAction extends ValueElementAction {
    private final ActionHost2 container;

    NodeDeleteAction(ActionHost2 host, int value) {
        super(value);
        this.container = host;
    }

    public boolean accepts(DiagramElement diagramElement) {
        return diagramElement instanceof ElementNode3;
    }

    public void apply(DiagramElement diagramElement) {
        ((ElementNode3) diagramElement).delete(this.value);
    }
}
