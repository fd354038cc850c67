package app.ui;

/**
 * A reference of a model element (type Reference, held in its "references"): a url with a
 * description, and the kind of thing the url names (the report sections read 4 as a shape or
 * connector by id, 5 as a model element by address; else a file or web address).
 */
public class ReferenceModel extends GenericModelElement {

    /**
     * These are the property names the values are stored under; renaming them changes what
     * existing elements read.
     */
    public static final String URL_KEY = "url";
    public static final String DESCRIPTION_KEY = "description";
    public static final String TYPE_KEY = "type";

    public ReferenceModel(ElementType2 elementType) {
        super(elementType);
    }

    public String getUrl() {
        return getModelPropertyAsString(URL_KEY);
    }

    public void setUrl(String url) {
        setModelPropertyAsString(URL_KEY, url);
    }

    public String getDescription() {
        return getModelPropertyAsString(DESCRIPTION_KEY);
    }

    public void setDescription(String description) {
        setModelPropertyAsString(DESCRIPTION_KEY, description);
    }

    public int getType() {
        return getModelPropertyAsInt(TYPE_KEY);
    }

    public void setType(int type) {
        setModelPropertyAsInt(TYPE_KEY, type);
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** How the reference's value names what it refers to: 2 a diagram id, 4 a shape id, 5 a model address (getType). */
    public int getValueType() {
        // Reads the same property as getType.
        return getType();
    }

    /** The value of the reference: its url. */
    public String getValue() {
        return getUrl();
    }

    /**
     * Writes the url property, so getValue and getUrl always agree.
     */
    public void setValue(String value) {
        setUrl(value);
    }
}
