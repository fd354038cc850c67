package app.ui;

/**
 * A requirement id (type ReqID): the id and the id of its model, the last number given out, and
 * whether ids are given automatically; the ReqIDs under it are its children of that type.
 */
public class ReqIdElement extends GenericModelElement {

    /**
     * The model type of an id node; getIdParent treats only ReqIdElement parents as id nodes.
     */
    public static final String TYPE = "ReqID";
    public static final String REQ_ID_KEY = "reqId";
    public static final String REQ_MODEL_ID_KEY = "reqModelId";
    public static final String LAST_NUMERIC_VALUE_KEY = "lastNumericValue";
    public static final String ALLOW_ID_KEY = "allowId";

    public ReqIdElement(ElementType2 elementType) {
        super(elementType);
    }

    public String getReqId() {
        return getModelPropertyAsString(REQ_ID_KEY);
    }

    public void setReqId(String id) {
        setModelPropertyAsString(REQ_ID_KEY, id);
    }

    public String getReqModelId() {
        return getModelPropertyAsString(REQ_MODEL_ID_KEY);
    }

    public void setReqModelId(String id) {
        setModelPropertyAsString(REQ_MODEL_ID_KEY, id);
    }

    public int getLastNumericValue() {
        return getModelPropertyAsInt(LAST_NUMERIC_VALUE_KEY);
    }

    public void setLastNumericValue(int value) {
        setModelPropertyAsInt(LAST_NUMERIC_VALUE_KEY, value);
    }

    // ---- as RequirementIdManager keeps it: reqId is the requirement's id, text its id text ----

    public static final String TEXT_KEY = "text";

    /** The requirement's id text. */
    public String getText() {
        return getModelPropertyAsString(TEXT_KEY);
    }

    public void setText(String text) {
        setModelPropertyAsString(TEXT_KEY, text);
    }

    /** The last number given out under it (lastNumericValue). */
    public int getLevel() {
        // Level and lastNumericValue are one property, so setting either changes both.
        return getLastNumericValue();
    }

    public void setLevel(int level) {
        setLastNumericValue(level);
    }

    /** Whether its requirement is numbered (allowId). */
    public boolean isTracked() {
        // Tracked and allowId are the same property, so setTracked(false) also turns off automatic
        // ids.
        return isAllowId();
    }

    public void setTracked(boolean tracked) {
        setAllowId(tracked);
    }

    /** The id node it is under; null for one in the GeneratedReqIDs folder. */
    public ReqIdElement getIdParent() {
        ModelElement2 parent = getParent();
        // A folder parent, or any other non-id parent, gives null here; getOwner returns it
        // instead.
        return parent instanceof ReqIdElement ? (ReqIdElement) parent : null;
    }

    /** What holds it: the id node or the folder it is under. */
    public ModelElement2 getOwner() {
        // Unlike getIdParent, this returns the parent whatever its type, the folder included.
        return getParent();
    }

    public boolean isAllowId() {
        return getModelPropertyAsBoolean(ALLOW_ID_KEY);
    }

    public void setAllowId(boolean allow) {
        setModelPropertyAsBoolean(ALLOW_ID_KEY, allow);
    }
}
