package app.ui;

/**
 * A parameter of an operation (element type "Parameter"), with its Java and .NET code details.
 */
public class ModelParameter extends GenericModelElement {

    /**
     * Composite properties under these keys hold the details. The .NET accessors spell out the
     * same key rather than naming the constant.
     */
    public static final String JAVA_DETAIL_KEY = "javaDetail";
    public static final String DOTNET_DETAIL_KEY = "dotnetCodeDetail";

    public ModelParameter(ElementType2 elementType) {
        super(elementType);
    }

    public JavaParameterDetail getJavaDetail() {
        return (JavaParameterDetail) getModelPropertyAsCompositeMetaModelElement(JAVA_DETAIL_KEY);
    }

    public void setJavaDetail(JavaParameterDetail detail) {
        setModelPropertyAsCompositeMetaModelElement(JAVA_DETAIL_KEY, detail);
    }
    public DotNetParameterDetail getDotNetDetail() {
        return (DotNetParameterDetail) getModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail");
    }

    public void setDotNetDetail(DotNetParameterDetail detail) {
        setModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail", detail);
    }
}
