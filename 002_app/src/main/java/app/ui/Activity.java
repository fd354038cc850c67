package app.ui;

/**
 * An activity of a business process as its BPMN element is written (ActivityDescriptorWriter):
 * whether it is a transaction, is for compensation or is triggered by an event, its start and
 * completion quantities, its compensation and the diagram that details it.
 */
public class Activity extends BusinessActivity {

    public static final String TRANSACTION_KEY = "isTransaction";
    public static final String COMPENSATION_KEY = "compensation";
    public static final String START_QUANTITY_KEY = "startQuantity";
    public static final String COMPLETION_QUANTITY_KEY = "completionQuantity";
    public static final String TRIGGERED_BY_EVENT_KEY = "triggeredByEvent";
    /**
     * The compensation definition is stored under "transaction"; "compensation" holds the
     * isForCompensation flag.
     */
    public static final String COMPENSATION_DEFINITION_KEY = "transaction";
    public static final String BODY_KEY = "subProcessType";
    public static final String DIAGRAM_ID_KEY = "diagramId";

    public Activity(ElementType2 elementType) {
        super(elementType);
    }

    /** The type of the sub-process (its "subProcessType": embedded, independent or reference); null where none is set. */
    public ModelElement2 getBody() {
        return getModelPropertyAsCompositeMetaModelElement(BODY_KEY);
    }

    public boolean isTransaction() {
        return getModelPropertyAsBoolean(TRANSACTION_KEY);
    }

    public boolean isForCompensation() {
        return getModelPropertyAsBoolean(COMPENSATION_KEY);
    }

    public int getStartQuantity() {
        return getModelPropertyAsInt(START_QUANTITY_KEY);
    }

    public int getCompletionQuantity() {
        return getModelPropertyAsInt(COMPLETION_QUANTITY_KEY);
    }

    public boolean isTriggeredByEvent() {
        return getModelPropertyAsBoolean(TRIGGERED_BY_EVENT_KEY);
    }

    /** How a transaction is compensated; null where that is not set. */
    public CompensationDefinition getCompensationDefinition() {
        ModelElement2 definition = getModelPropertyAsCompositeMetaModelElement(COMPENSATION_DEFINITION_KEY);
        // An element of another class under that key reads as not set.
        return definition instanceof CompensationDefinition ? (CompensationDefinition) definition : null;
    }

    /** The id of the diagram that details the activity (its "diagramId", else its first sub-diagram's); null while it has none. */
    public String getDiagramId() {
        String id = getModelPropertyAsString(DIAGRAM_ID_KEY);
        // An empty "diagramId" counts as unset, the same as a missing one.
        if (id != null && id.length() > 0) {
            return id;
        }
        Diagram2[] diagrams = toSubDiagramArray();
        // Only the first sub-diagram is used, in the order toSubDiagramArray gives.
        return diagrams.length == 0 ? null : diagrams[0].getId();
    }

    /** The steps of the activity, in order. */
    public ActivitySteps getStepList() {
        // Each call builds a new ActivitySteps over this activity.
        return new ActivitySteps(this);
    }
}
