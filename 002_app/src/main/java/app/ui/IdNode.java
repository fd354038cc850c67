package app.ui;

/**
 * The generated id of one use case ("UseCaseID", kept in the GeneratedUseCaseIDs folder by
 * UseCaseIdManager): its key is the id of the use case model ("useCaseModelID"), its value the use
 * case id ("useCaseID").
 */
public class IdNode extends GenericModelElement {

    public static final String TYPE = "UseCaseID";
    public static final String KEY = "useCaseModelID";
    public static final String VALUE = "useCaseID";

    public IdNode(ElementType2 elementType) {
        super(elementType);
    }

    public String getKey() {
        // The use case model's id, by which its generated use case id is found.
        return getModelPropertyAsString(KEY);
    }

    public void setKey(String key) {
        setModelPropertyAsString(KEY, key);
    }

    public String getValue() {
        return getModelPropertyAsString(VALUE);
    }

    public void setValue(String value) {
        setModelPropertyAsString(VALUE, value);
    }
}
