package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A double click on an editable label starts editing its name (where the name may be changed). */
public class ClickHandler extends MouseAdapter {

    private final LabelEditModel model;

    public ClickHandler(LabelEditModel model) {
        this.model = model;
    }

    /**
     * Acts only on a click count of exactly 2 on an EditableLabel. A label that is already editing
     * is left as it is, so its edit is not started over.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && e.getComponent() instanceof EditableLabel
                && !((EditableLabel) e.getComponent()).isEditing()) {
            ((EditableLabel) e.getComponent()).beginEdit(false);
        }
    }
}
