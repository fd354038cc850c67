package app.ui;

/**
 * A data object shape: the id of the state it shows ("stateModelId"), one of the states of its model
 * element's state model ("stateModel").
 */
public class BPDataObjectModel extends ActivityNode implements StateOwnerB {

    /**
     * For a new shape of the kind named.
     */
    public BPDataObjectModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public BPDataObjectModel(ElementType2 type) {
        super(type);
    }

    public String getStateOwnerId() {
        // The id as stored; it is not checked against the states of getStateModel.
        return getProperty("stateModelId");
    }

    /** The state model of the shape's model element ("stateModel"), or null. */
    public StateModel getStateModel() {
        ModelElement2 element = getModelElement();
        // Null where there is no model element, no such property, or a value that is not a
        // StateModel.
        ModelElement2 states = element == null ? null : element.getModelPropertyAsMetaModelElement("stateModel");
        return states instanceof StateModel ? (StateModel) states : null;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The id of the element the shape refers to within its interaction ("refId"). */
    public String getRefId() {
        // A plain id within the interaction; a copy has to map it to the copied element.
        return getProperty("refId");
    }

    public void setRefId(String value) {
        // Stored as given, with no check that the id exists.
        setProperty("refId", value);
    }
}
