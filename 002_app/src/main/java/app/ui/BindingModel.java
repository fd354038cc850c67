package app.ui;

/**
 * The values that controls are bound to, by key.
 */
public interface BindingModel {

    /**
     * The value is looked up by the key's name, through BindingKey's equals.
     */
    Object getValue(BindingKey key);

    void setValue(BindingKey key, Object value);
}
