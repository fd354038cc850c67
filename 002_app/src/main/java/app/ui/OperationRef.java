package app.ui;

/**
 * An operation of a class: its return type (an element, or a type written as text) and its
 * parameters, the children of type Parameter.
 */
public class OperationRef extends GenericModelElement {

    public OperationRef(ElementType2 elementType) {
        super(elementType);
    }

    /** The element the return type refers to, or null where it is written as text or not given. */
    public ModelElement2 getReturnType() {
        return getModelPropertyAsMetaModelElement("returnType");
    }

    /** The return type as written; the referred element's name where it refers to one. */
    public String getReturnTypeName() {
        ModelElement2 type = getReturnType();
        // Where the property refers to an element, the element's name is used in place of any text
        // stored under the same key.
        return type != null ? type.getName() : getModelPropertyAsString("returnType");
    }

    public ModelElement2[] getParameters() {
        return toChildrenArray("Parameter");
    }

    /** The operation's ActionScript code detail (its actionScriptCodeDetail), or null where it has none. */
    public CodeDetail getCodeDetail() {
        // The cast fails where the composite under this key is of another kind; the Java and .NET
        // getters cast the same way.
        return (CodeDetail) getModelPropertyAsCompositeMetaModelElement("actionScriptCodeDetail");
    }
    public JavaOperationDetail getJavaDetail() {
        return (JavaOperationDetail) getModelPropertyAsCompositeMetaModelElement("javaDetail");
    }

    public void setJavaDetail(JavaOperationDetail detail) {
        setModelPropertyAsCompositeMetaModelElement("javaDetail", detail);
    }
    public DotNetOperationDetail getDotNetDetail() {
        // The .NET detail is stored under "dotnetCodeDetail", and the getter and setter must keep
        // using the same key.
        return (DotNetOperationDetail) getModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail");
    }

    public void setDotNetDetail(DotNetOperationDetail detail) {
        setModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail", detail);
    }
}
