package app.ui;

/**
 * The deployment details of an EJB module (model type EJBDeployDetail): its display name, the
 * client jar, the small and large icons and the description, each text; one that is not set reads
 * as its default (DefaultValues, "").
 */
public class EjbDeployDetail extends GenericModelElement {

    /**
     * Defaults are looked up under this type name. It must match the type the model uses.
     */
    public static final String TYPE = "EJBDeployDetail";

    public EjbDeployDetail(ElementType2 elementType) {
        super(elementType);
    }

    private String text(String key) {
        String value = getModelPropertyAsString(key);
        // Only a property that is not set (null) falls back to the default. The cast expects the
        // default registered for TYPE and key to be a String.
        return value != null ? value : (String) DefaultValues.getDefault(TYPE, key);
    }

    /** The module's display name (not the element's name). */
    public String getDisplayName() {
        return text("displayName");
    }

    public void setDisplayName(String name) {
        // The setters write the same key strings the getters read, so the two must stay equal.
        setModelPropertyAsString("displayName", name);
    }

    public String getEjbClientJar() {
        return text("ejbClientJar");
    }

    public void setEjbClientJar(String name) {
        setModelPropertyAsString("ejbClientJar", name);
    }

    public String getSmallIcon() {
        return text("smallIcon");
    }

    public void setSmallIcon(String name) {
        setModelPropertyAsString("smallIcon", name);
    }

    public String getLargeIcon() {
        return text("largeIcon");
    }

    public void setLargeIcon(String name) {
        setModelPropertyAsString("largeIcon", name);
    }

    public String getDescription() {
        return text("description");
    }

    public void setDescription(String text) {
        setModelPropertyAsString("description", text);
    }
}
