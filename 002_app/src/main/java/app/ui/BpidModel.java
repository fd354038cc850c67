package app.ui;

/**
 * A business process id (type BPID): the id and the id of its model, and the last number given
 * out; the BPIDs under it are its children of that type. The plug-in API shows it as an IBPID
 * (BpidHolder).
 */
public class BpidModel extends GenericModelElement {

    /**
     * These strings are the stored property names; renaming one leaves values saved under the old
     * name unread.
     */
    public static final String TYPE = "BPID";
    public static final String BP_ID_KEY = "bpId";
    public static final String BP_MODEL_ID_KEY = "bpModelId";
    /**
     * Same name as BpidRoot.NUMBER_KEY, so a BPID's counter and the root's are stored under one
     * property name.
     */
    public static final String LAST_NUMERIC_VALUE_KEY = "lastNumericValue";

    public BpidModel(ElementType2 elementType) {
        super(elementType);
    }

    public String getBpID() {
        return getModelPropertyAsString(BP_ID_KEY);
    }

    public void setBpID(String value) {
        setModelPropertyAsString(BP_ID_KEY, value);
    }

    public String getBpModelID() {
        return getModelPropertyAsString(BP_MODEL_ID_KEY);
    }

    public void setBpModelID(String value) {
        setModelPropertyAsString(BP_MODEL_ID_KEY, value);
    }

    public int getLastNumericValue() {
        return getModelPropertyAsInt(LAST_NUMERIC_VALUE_KEY);
    }

    public void setLastNumericValue(int value) {
        setModelPropertyAsInt(LAST_NUMERIC_VALUE_KEY, value);
    }
}
