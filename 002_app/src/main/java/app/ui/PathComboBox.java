package app.ui;

import javax.swing.JComboBox;

/**
 * A combo box of file paths whose path can also be typed: it is editable, its editor a text
 * field.
 */
public class PathComboBox extends JComboBox {

    public PathComboBox() {
        setEditable(true);
    }
}
