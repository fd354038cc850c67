package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Keeps both cards of an editable label at the label's size. */
public class ResizeSync extends ComponentAdapter {

    private final EditableLabel label;

    public ResizeSync(EditableLabel label) {
        this.label = label;
    }

    /**
     * Both cards get the label's current size, so whichever card shows fills the label.
     */
    public void componentResized(ComponentEvent e) {
        EditableLabel.labelOf(label).setSize(label.getSize());
        EditableLabel.fieldOf(label).setSize(label.getSize());
    }
}
