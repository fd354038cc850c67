/*
 * Element action that calls update with its stored int value on each ElementNode3. accepts rejects
 * every other DiagramElement, so apply's cast holds only for elements that accepts has approved.
 */
package app.ui;

class NodeUpdateAction extends ValueElementAction {
    private final ActionHost2 container;

    NodeUpdateAction(ActionHost2 host, int value) {
        super(value);
        this.container = host;
    }

    public boolean accepts(DiagramElement diagramElement) {
        return diagramElement instanceof ElementNode3;
    }

    public void apply(DiagramElement diagramElement) {
        ((ElementNode3) diagramElement).update(this.value);
    }
}
