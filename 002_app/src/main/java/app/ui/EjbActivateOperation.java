/*
 * Describes one operation with fixed values: name "ejbActivate", kind 'A', and parameter types
 * from OperationStrings.PARAMETER_TYPES; the given EjbSupport goes to the base constructor and to
 * a field.
 */
package app.ui;

class EjbActivateOperation extends OperationBase {
    private final EjbSupport ejbSupport;

    EjbActivateOperation(EjbSupport ejbSupport, ModelElement2 modelElement2) {
        super(ejbSupport, modelElement2);
        this.ejbSupport = ejbSupport;
    }

    protected String[] getParameterTypes() {
        return OperationStrings.PARAMETER_TYPES;
    }

    public String getName() {
        return "ejbActivate";
    }

    public char getKind() {
        return 'A';
    }

}
