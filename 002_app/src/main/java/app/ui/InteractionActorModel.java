package app.ui;

/** The shape of an actor on a sequence diagram (model type InteractionActor). */
public class InteractionActorModel extends ParticipantNode {

    public static final String ELEMENT_TYPE = "InteractionActor";
    public static final String MODEL_TYPE = "InteractionActorModel";

    public InteractionActorModel() {
        // The shape is made under ELEMENT_TYPE; MODEL_TYPE is not passed here.
        super(ELEMENT_TYPE);
    }
}
