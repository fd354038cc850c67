package app.ui;

/**
 * The code detail of a model element for one language (such as ActionScriptOperationCodeDetail,
 * which an operation holds as its actionScriptCodeDetail): the flags the language's code takes
 * beyond the model's own.
 */
public class CodeDetail extends GenericModelElement implements AttributeCodeDetail {

    /**
     * The element type decides which model properties the detail holds.
     */
    public CodeDetail(ElementType2 elementType) {
        super(elementType);
    }

    /**
     * Each flag is a model property of the same name, read as a boolean.
     */
    public boolean isFinal() {
        return getModelPropertyAsBoolean("final");
    }

    // ---- as an attribute's code detail (AttributeCodeDetail) ----

    public boolean isStatic() {
        return getModelPropertyAsBoolean("static");
    }

    public void setStatic(boolean value) {
        setModelPropertyAsBoolean("static", value);
    }

    public boolean isReadOnly() {
        return getModelPropertyAsBoolean("readonly");
    }

    public void setReadOnly(boolean value) {
        setModelPropertyAsBoolean("readonly", value);
    }

    /** 1 shared, 0 none. */
    public int getAggregationKind() {
        // Stored as a plain int, so no value outside the documented ones is rejected here.
        return getModelPropertyAsInt("aggregationKind");
    }

    public void setAggregationKind(int kind) {
        setModelPropertyAsInt("aggregationKind", kind);
    }
}
