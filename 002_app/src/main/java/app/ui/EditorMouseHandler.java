package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A double click in an editable label's field selects all its text. */
public class EditorMouseHandler extends MouseAdapter {

    private final EditableLabel label;

    public EditorMouseHandler(EditableLabel label) {
        this.label = label;
    }

    public void mouseClicked(MouseEvent e) {
        // Only a count of exactly 2 selects; a third click in the same burst counts 3 and does
        // nothing here.
        if (e.getClickCount() == 2) {
            EditableLabel.fieldOf(label).selectAll();
        }
    }
}
