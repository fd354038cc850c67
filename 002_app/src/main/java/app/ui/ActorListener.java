package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * Told when the actors of a project change (ActorManager.notifyActorListeners). One made for a kind
 * of shape (InteractionActorNode, the actor of a sequence diagram) repaints the shapes of that kind
 * made so far (ActorElement2), which show their actor.
 */
public class ActorListener {

    private final DiagramStyle style;
    /**
     * Shapes are only added, never removed, so the listener keeps every shape it was given.
     */
    private final List<Component> shapes = new ArrayList<Component>();

    public ActorListener() {
        this(null);
    }

    /** A listener of the kind of shape; its shapes add themselves (addShape). */
    public ActorListener(DiagramStyle style) {
        this.style = style;
    }

    /** The kind of shape listened for; null for a listener of no kind. */
    public DiagramStyle getStyle() {
        return style;
    }

    public void addShape(Component shape) {
        shapes.add(shape);
    }

    public void onChanged() {
        // Adding a shape while this loop runs makes the iteration fail with
        // ConcurrentModificationException.
        for (Component shape : shapes) {
            shape.repaint();
        }
    }
}
