package app.ui;

/**
 * The element names of class model elements in the XML, as ElementFactory3 maps them to handlers.
 */
public final class ModelTypes {

    /**
     * The values are the XML element names themselves, so they are exact, case-sensitive text.
     */
    public static final String CLASS = "Class";
    public static final String ATTRIBUTE = "Attribute";
    public static final String OPERATION = "Operation";
    public static final String ASSOCIATION = "Association";
    public static final String GENERALIZATION = "Generalization";
    public static final String REALIZATION = "Realization";
    public static final String DEPENDENCY = "Dependency";

    private ModelTypes() {
    }
}
