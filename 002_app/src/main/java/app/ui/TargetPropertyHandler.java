package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A change of the look of the button a MirrorButton mirrors (its text, icon, tool tip, border,
 * enabled state): the mirror copies it again.
 */
class TargetPropertyHandler implements PropertyChangeListener {

    private final MirrorButton button;

    TargetPropertyHandler(MirrorButton button) {
        this.button = button;
    }

    public void propertyChange(PropertyChangeEvent e) {
        // The property name is ignored, so any change copies everything again.
        button.copyFromTarget();
    }
}
