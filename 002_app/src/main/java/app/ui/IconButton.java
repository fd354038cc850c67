package app.ui;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A small button that shows only its icon, as beside a field (its tool tip says what it does).
 */
public class IconButton extends JButton {

    private static final long serialVersionUID = 1L;

    public IconButton(Icon icon) {
        super(icon);
        // No margin keeps the button at its icon's size; unfocusable, it leaves the focus with the
        // field.
        setMargin(new java.awt.Insets(0, 0, 0, 0));
        setFocusable(false);
    }
}
