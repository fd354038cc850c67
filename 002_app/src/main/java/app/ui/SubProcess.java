package app.ui;

/**
 * The type of a sub-process (its "subProcessType", an embedded one) as its BPMN element is written
 * (ActivityDescriptorWriter): whether it is ad hoc, and then whether its remaining instances are
 * cancelled, its ordering (0 sequential, 1 parallel) and its completion condition.
 */
public class SubProcess extends SubProcessType {

    /**
     * Keys of the model properties; renaming one leaves the values kept under the old name unread.
     */
    public static final String AD_HOC_KEY = "adHoc";
    public static final String CANCEL_REMAINING_INSTANCES_KEY = "cancelRemainingInstances";
    public static final String ORDERING_KEY = "adHocOrdering";
    public static final String COMPLETION_CONDITION_KEY = "adHocCompletionCondition";

    public SubProcess(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isAdHoc() {
        // The other three values apply only while this is true.
        return getModelPropertyAsBoolean(AD_HOC_KEY);
    }

    public boolean isCancelRemainingInstances() {
        return getModelPropertyAsBoolean(CANCEL_REMAINING_INSTANCES_KEY);
    }

    public int getOrdering() {
        return getModelPropertyAsInt(ORDERING_KEY);
    }

    public String getCompletionCondition() {
        return getModelPropertyAsString(COMPLETION_CONDITION_KEY);
    }
}
