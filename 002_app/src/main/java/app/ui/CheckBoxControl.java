package app.ui;

/**
 * A check box a binding shows its value in.
 */
public interface CheckBoxControl {

    /**
     * Only sets the state shown.
     */
    void setSelected(boolean selected);
}
