package app.ui;

/**
 * One build of a sequence diagram from a flow of events (InteractionDiagram2): the actor, the
 * lifeline and its activation the messages run between, and the running y of the next message.
 */
public class InteractionElementBuilder extends DiagramElementBuilder {

    /** How far down the next message goes after a message, and after any other shape. */
    static final int MESSAGE_GAP = 30;
    static final int SHAPE_GAP = 20;

    private InteractionActorModel actor;
    private InteractionLifelineModel lifeline;
    private LockedConnector activation;
    private DiagramElement current;
    private int y;

    public InteractionElementBuilder(DiagramElementNode element, Diagram2 diagram, StyleSet styles, LayoutInfo layout,
            DiagramPrefs prefs) {
        super(element, diagram, styles, layout, prefs);
    }

    /** Sets the actor, the lifeline and the activation; the first message goes below them. */
    public void connect(InteractionActorModel actor, InteractionLifelineModel lifeline, LockedConnector activation) {
        this.actor = actor;
        this.lifeline = lifeline;
        this.activation = activation;
        // The first message goes below whichever of the actor and lifeline ends lower. For
        // example, actor 40+60=100 and lifeline 30+50=80 put it at 100+20=120.
        this.y = Math.max(actor.getY() + actor.getHeight(), lifeline.getY() + lifeline.getHeight()) + SHAPE_GAP;
    }

    public InteractionActorModel getActor() {
        return actor;
    }

    public InteractionLifelineModel getLifeline() {
        return lifeline;
    }

    public LockedConnector getActivation() {
        return activation;
    }

    /** The shape or connector made or found last. */
    public DiagramElement getNode() {
        return current;
    }

    /** Makes the element the current one; the next message goes below it. */
    public void setNode(DiagramElement element) {
        current = element;
        // Every ControlFlowEdge counts as a message here, whatever its kind. A later connect
        // resets y, so gaps added before it are lost.
        y += element instanceof ControlFlowEdge ? MESSAGE_GAP : SHAPE_GAP;
    }

    /** The x of the lifeline's centre, where its messages start and end. */
    public int getX() {
        // The halving is integer division: a width of 75 gives an offset of 37.
        return lifeline.getX() + lifeline.getWidth() / 2;
    }

    /** The x of the actor's centre, where its messages start and end. */
    public int getEndX() {
        return actor.getX() + actor.getWidth() / 2;
    }

    /** The y the next message goes at. */
    public int getY() {
        return y;
    }

    /** How far down the diagram's steps reach so far: the y of the next message. */
    public int getHeight() {
        // This is the same value as getY; it grows only through connect and setNode.
        return y;
    }
}
