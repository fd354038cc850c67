package app.ui;

/**
 * Texts the EJB callback operations share.
 */
public final class OperationStrings {

    /** The parameter types of the bean callbacks (ejbActivate, ejbPassivate, ...): none. */
    public static final String[] PARAMETER_TYPES = new String[0];

    /**
     * Never instantiated. PARAMETER_TYPES is empty, so ensureOperation adds no parameters for
     * these callbacks.
     */
    private OperationStrings() {
    }
}
