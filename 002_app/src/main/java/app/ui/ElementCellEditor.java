package app.ui;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/** Chooses where an element type's ID label stands (top, bottom, left, right, center) in the position table. */
public class ElementCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    public ElementCellEditor() {
        // The combo lists POSITIONS. Choosing an item ends the edit with that item as the cell's
        // value.
        super(new JComboBox(ElementPositionSettings.POSITIONS));
    }
}
