package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Export XML's Export project box: the per-diagram controls are off while it is checked. */
class ExportProjectListener implements ChangeListener {

    private final ExportXmlPanel panel;

    ExportProjectListener(ExportXmlPanel panel) {
        this.panel = panel;
    }

    public void stateChanged(ChangeEvent e) {
        // Any change of the box, whether checked or cleared, recomputes the state of every
        // control.
        ExportXmlPanel.updateControls(panel);
    }
}
