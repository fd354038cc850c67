/*
 * Keeps a check box in step with a bound model value.
 */
package app.ui;

public class CheckBoxBinding extends ValueBinding {

    private final CheckBoxControl checkBox;

    public CheckBoxBinding(CheckBoxControl checkBox, BindingModel model, BindingKey binding, int bindingInfo) {
        super(model, binding, bindingInfo);
        this.checkBox = checkBox;
    }

    public void updateView() {

        // The held value must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException.
        checkBox.setSelected(((Boolean)valueHolder.getValue()).booleanValue());
    }

}
