package app.ui;

/** The shape of a lifeline on a sequence diagram (model type InteractionLifeLine, a ClassifierFigure). */
public class InteractionLifelineModel extends ParticipantNode {

    /**
     * InteractionDiagramPalette lists this same literal; keep the two in step.
     */
    public static final String ELEMENT_TYPE = "InteractionLifeLine";
    public static final String MODEL_TYPE = "InteractionLifelineModel";

    public InteractionLifelineModel() {
        super(ELEMENT_TYPE);
    }
}
