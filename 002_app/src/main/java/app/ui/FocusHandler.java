package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** An editable label's field losing the focus for good ends the edit, keeping the name typed. */
public class FocusHandler extends FocusAdapter {

    private final LabelEditModel model;

    private final EditableLabel label;

    public FocusHandler(LabelEditModel model, EditableLabel label) {
        this.model = model;
        this.label = label;
    }

    /**
     * A temporary loss, such as to another window or a popup, keeps the edit open; only a lasting
     * loss ends it.
     */
    public void focusLost(FocusEvent e) {
        if (!e.isTemporary() && label.isEditing()) {
            label.endEdit();
        }
    }
}
