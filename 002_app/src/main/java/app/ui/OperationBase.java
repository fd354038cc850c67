package app.ui;

/**
 * One operation the EJB container calls on a bean class (such as ejbActivate): its name, its kind
 * code, and its parameter types; ensureOperation puts it on the class.
 */
public abstract class OperationBase {

    private final EjbSupport support;

    private final ModelElement2 beanClass;

    protected OperationBase(EjbSupport support, ModelElement2 beanClass) {
        this.support = support;
        this.beanClass = beanClass;
    }

    public abstract String getName();

    public abstract char getKind();

    protected abstract String[] getParameterTypes();

    public EjbSupport getSupport() {
        return support;
    }

    /**
     * The bean class's public void operation of the name, made with a parameter a type where the
     * class has none.
     */
    public ModelElement2 ensureOperation() {
        // An existing operation of the name is returned untouched, even where its visibility,
        // return type or parameters differ.
        ModelElement2 operation = beanClass.getChildByName("Operation", getName());
        if (operation == null) {
            operation = beanClass.createChild("Operation", getName());
            operation.setModelPropertyAsString("visibility", "public");
            operation.setModelPropertyAsString("returnType", "void");
            String[] types = getParameterTypes();
            for (int i = 0; i < types.length; i++) {
                // Parameters are named by position (arg0, arg1, ...), each typed from the same
                // index of the types.
                operation.createChild("Parameter", "arg" + i).setModelPropertyAsString("type", types[i]);
            }
        }
        return operation;
    }
}
