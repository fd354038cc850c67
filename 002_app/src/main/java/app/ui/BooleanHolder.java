/*
 * Holds one mutable boolean, starting as true, behind a getter and setter.
 */
package app.ui;

public class BooleanHolder {

    private boolean value = true;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
