package app.ui;

/**
 * The implementation of an operation (element type "ImplModel"): its code.
 */
public class ImplementationModel extends GenericModelElement {

    /**
     * The property key the code is kept under; getCode and setCode both go through it.
     */
    public static final String CODE_KEY = "code";

    public ImplementationModel(ElementType2 elementType) {
        super(elementType);
    }

    public String getCode() {
        return getModelPropertyAsString(CODE_KEY);
    }

    public void setCode(String code) {
        setModelPropertyAsString(CODE_KEY, code);
    }
}
