package app.ui;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/** Chooses the rotation of an element type's ID label (0, 90, 180 or 270 degrees) in the position table. */
public class RotationCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    public RotationCellEditor() {
        super(new JComboBox());
        JComboBox box = (JComboBox) getComponent();
        for (int i = 0; i < ElementPositionSettings.ROTATIONS.length; i++) {
            // Boxed as Integer so the value the table gets back is an Integer, offered in
            // ROTATIONS order.
            box.addItem(Integer.valueOf(ElementPositionSettings.ROTATIONS[i]));
        }
    }
}
