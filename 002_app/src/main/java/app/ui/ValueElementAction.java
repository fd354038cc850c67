package app.ui;

/**
 * An action over the shapes of a diagram that carries one value: it says which shapes it takes
 * (accepts) and does its work on each of them with the value (apply), as NodeUpdateAction and
 * NodeDeleteAction do on class shapes.
 */
public abstract class ValueElementAction {

    /**
     * The one value the action carries to every shape it is applied to, fixed when it is made.
     */
    protected final int value;

    protected ValueElementAction(int value) {
        this.value = value;
    }

    public abstract boolean accepts(DiagramElement diagramElement);

    public abstract void apply(DiagramElement diagramElement);
}
