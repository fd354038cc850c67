package app.ui;

/**
 * The element names of use case elements in the XML, as ElementFactory3 maps them (beside
 * "Include" and "Extend").
 */
public final class UseCaseTypes {

    /**
     * These must match the element names in the XML exactly, case included.
     */
    public static final String USE_CASE = "UseCase";
    public static final String ACTOR = "Actor";

    private UseCaseTypes() {
    }
}
