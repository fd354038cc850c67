package app.ui;

/**
 * A message of an interaction (model type Message): the relationship from one participant to
 * another, with the activations it starts from and ends at.
 */
public class MessageRelationship extends ModelBinding {

    public static final String FROM_ACTIVATION_KEY = "fromActivation";
    public static final String TO_ACTIVATION_KEY = "toActivation";

    public MessageRelationship(ElementType2 elementType) {
        super(elementType);
    }

    /** One end of the message, which a participant is connected to. */
    public class End {

        /**
         * True for the sending end, false for the receiving one.
         */
        private final boolean from;

        End(boolean from) {
            this.from = from;
        }

        public void connectTo(MessageEndpoint endpoint) {
            // A null endpoint clears the end by setting its model element to null.
            ModelElement2 element = endpoint == null ? null : endpoint.getElement();
            if (from) {
                setFromModelElement(element);
            } else {
                setToModelElement(element);
            }
        }
    }

    public End getFrom() {
        // Returns a new End on each call. Its only state is which side it is, so two ends of the
        // same side act alike.
        return new End(true);
    }

    public End getTo() {
        return new End(false);
    }

    public ActivationModel getSourceActivation() {
        // The cast fails if the property holds an element that is not an ActivationModel.
        return (ActivationModel) getModelPropertyAsMetaModelElement(FROM_ACTIVATION_KEY);
    }

    public void setSourceActivation(ActivationModel activation) {
        setModelPropertyAsMetaModelElement(FROM_ACTIVATION_KEY, activation);
    }

    public ActivationModel getTargetActivation() {
        return (ActivationModel) getModelPropertyAsMetaModelElement(TO_ACTIVATION_KEY);
    }

    public void setTargetActivation(ActivationModel activation) {
        setModelPropertyAsMetaModelElement(TO_ACTIVATION_KEY, activation);
    }
}
