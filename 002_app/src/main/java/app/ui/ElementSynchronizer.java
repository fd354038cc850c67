package app.ui;

/**
 * Keeps one language's code details (the attribute, operation and parameter details an element
 * holds for that language) in step with the code settings made on the elements.
 */
public interface ElementSynchronizer {

    /**
     * The attribute, operation and parameter setters come in flag and code pairs; true turns the
     * setting on and false turns it off.
     */
    void setAttributeFlag(AttributeModel attribute, boolean enable);

    void setAttributeCode(AttributeModel attribute, boolean enable);

    void setOperationFlag(OperationRef operation, boolean enable);

    void setOperationCode(OperationRef operation, boolean enable);

    /**
     * The three checks below read an operation's settings and change nothing.
     */
    boolean isOperationSet(OperationRef operation);

    boolean isOperationFlagged(OperationRef operation);

    boolean isOperationMarked(OperationRef operation);

    void setOperationExtra(OperationRef operation, boolean enable);

    void setOperationKind(OperationRef operation, String kind);

    void setOperationBits(OperationRef operation, int value);

    void setParameterFlag(ModelParameter parameter, boolean enable);

    void setParameterCode(ModelParameter parameter, boolean enable);

    void setImplementation(OperationRef operation, String code);
}
