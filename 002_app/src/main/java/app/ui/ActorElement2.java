package app.ui;

/**
 * The component of an actor's shape on a sequence diagram (InteractionActorNode.createPresentation):
 * a shape of the kind that shows its actor, repainted when the project's actors change (it joins
 * the kind's ActorListeners). Named apart from ActorElement, an actor model as its id is read
 * (SelectionSyncHandler), which is of another shape.
 */
public class ActorElement2 extends ShapeComponent {

    private static final long serialVersionUID = 1L;

    public ActorElement2(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
        // The shape joins every listener of the style, so each change of the actors repaints it;
        // nothing here removes it again.
        for (ActorListener listener : style.getListeners()) {
            listener.addShape(this);
        }
    }
}
