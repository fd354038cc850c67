package app.ui;

/**
 * The option of a view that a check box menu item turns on or off (ToggleOptionAction).
 */
public class ViewOptions {

    /**
     * Off until set, so a new option starts unchecked.
     */
    private boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
