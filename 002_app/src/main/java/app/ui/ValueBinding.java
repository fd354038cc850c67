package app.ui;

/**
 * Binds a control to the value a binding model holds under a key: updateView shows the value in
 * the control; valueHolder reads and writes the bound value.
 */
public abstract class ValueBinding {

    /** The bound value: the model's value under the binding's key. */
    public static final class Value {

        /**
         * The model and key are held rather than the value, so every read and write reaches the
         * model's current value.
         */
        private final BindingModel model;
        private final BindingKey key;

        Value(BindingModel model, BindingKey key) {
            this.model = model;
            this.key = key;
        }

        public Object getValue() {
            return model.getValue(key);
        }

        public void setValue(Object value) {
            model.setValue(key, value);
        }
    }

    protected final Value valueHolder;
    private final BindingModel model;
    private final BindingKey key;
    private final int bindingInfo;

    protected ValueBinding(BindingModel model, BindingKey key, int bindingInfo) {
        this.model = model;
        this.key = key;
        this.bindingInfo = bindingInfo;
        // valueHolder uses the same model and key that getModel and getKey return, so subclasses
        // read and write the bound value through it.
        this.valueHolder = new Value(model, key);
    }

    public BindingModel getModel() {
        return model;
    }

    public BindingKey getKey() {
        return key;
    }

    public int getBindingInfo() {
        return bindingInfo;
    }

    /** Shows the bound value in the control. */
    public abstract void updateView();
}
