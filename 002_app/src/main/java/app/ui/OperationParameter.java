package app.ui;

/**
 * A parameter of an operation as the EJB tools see it: its name, type, position, modifiers and
 * value, and the modeler context it belongs to.
 */
public abstract class OperationParameter {

    public abstract ModelRoot getModelRoot();

    public abstract String getName();

    public abstract void setName(String name);

    public abstract TypeRef getTypeRef();

    public abstract void setType(TypeRef type);

    /**
     * The parameter's position is read and set here, apart from its name and type.
     */
    public abstract int getIndex();

    public abstract void setIndex(int index);

    /**
     * The model's modifier and the Java modifier have separate accessors.
     */
    public abstract int getModifier();

    public abstract void setModifier(int modifier);

    public abstract int getJavaModifier();

    public abstract void setJavaModifier(int modifier);

    public abstract Object getValue();

    public abstract void setValue(Object value);
}
