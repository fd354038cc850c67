package app.ui;

/**
 * Read-only parameter that delegates to another parameter.
 */
public abstract class ParameterWrapper extends OperationParameter {
    /*
    ########################################
    Members
    ########################################
    */
    private OperationParameter	delegate;
    /*
    ########################################
    Constructors
    ########################################
    */
    /**
     * Constructor
     */
    ParameterWrapper(
            OperationParameter sdOperationParam) {
        super();
        delegate = sdOperationParam;
    }
    /*
    ########################################
    Implementation
    ########################################
    */
    /**
     * Returns the wrapped parameter.
     */
    protected OperationParameter getDelegate() {
        return delegate;
    }
    /**
     * Returns the direction held by the model root.
     */
    protected ParameterDirection getModelerContext() {
        // The direction comes from the delegate's model root, not from the delegate itself.
        return getModelRoot().getDirection();
    }
    /**
     * Returns the model root of the parameter.
     */
    public ModelRoot getModelRoot() {
        return delegate.getModelRoot();
    }
    /**
     * Returns the value holder of this parameter.
     */
    protected abstract ValueHolder getValueHolder();
    /**
     * Returns the value of the parameter.
     */
    public Object getValue() {
        ValueHolder vh = getValueHolder();
        // A missing value holder reads as null, and setValue then does nothing.
        return (vh != null ? vh.getValue() : null);
    }
    /**
     * Sets the value of the parameter.
     */
    public void setValue(Object value) {
        ValueHolder vh = getValueHolder();
        if(vh != null)
            vh.setValue(value);
    }
    /**
     * Returns the name.
     */
    public String getName() {
        return delegate.getName();
    }
    /**
     * Returns a reference to the type.
     */
    public TypeRef getTypeRef() {
        return delegate.getTypeRef();
    }
    /**
     * Returns the direction, adjusted to whether a value is present.
     */
    public final ParameterDirection getEffectiveDirection() {
        // WITH_VALUE and WITHOUT_VALUE are swapped to match the current value; OPTIONAL_WITH_VALUE
        // drops to OPTIONAL_WITHOUT_VALUE when empty.
        ParameterDirection direction = getModelerContext();
        if(direction == ParameterDirection.WITH_VALUE) {
            if(getValue() == null)
                direction = ParameterDirection.WITHOUT_VALUE;
        } else if(direction == ParameterDirection.OPTIONAL_WITH_VALUE) {
            if(getValue() == null)
                direction = ParameterDirection.OPTIONAL_WITHOUT_VALUE;
        } else if(direction == ParameterDirection.WITHOUT_VALUE) {
            if(getValue() != null)
                direction = ParameterDirection.WITH_VALUE;
        }
        return direction;
    }
    /**
     * Returns the index.
     */
    public int getIndex() {
        return delegate.getIndex();
    }
    /*
    ########################################
    Unsupported modifications
    ########################################
    */
    /**
     * Sets the name.
     */
    public final void setName(String s) {
        // Name, type, modifiers and index are fixed; these setters always throw and cannot be
        // overridden.
        throw new UnsupportedOperationException("Unable to set name to EJB Interface Operation Parameter");
    }
    /**
     * Sets the type.
     */
    public final void setType(TypeRef t) {
        throw new UnsupportedOperationException("Unable to set type to EJB Interface Operation Parameter");
    }
    /**
     * Gets the modifier.
     */
    public final int getModifier() {
        return 0;
    }
    /**
     * Sets the modifier.
     */
    public final void setModifier(int m) {
        throw new UnsupportedOperationException("Unable to set modifier to EJB Interface Operation Parameter");
    }
    /**
     * Gets the java modifier.
     */
    public final int getJavaModifier() {
        return 0;
    }
    /**
     * Sets the java modifier.
     */
    public final void setJavaModifier(int m) {
        throw new UnsupportedOperationException("Unable to set java modifier to EJB Interface Operation Parameter");
    }
    /**
     * Sets the index.
     */
    public final void setIndex(int i) {
        throw new UnsupportedOperationException("Unable to set index to EJB Interface Operation Parameter");
    }
}
