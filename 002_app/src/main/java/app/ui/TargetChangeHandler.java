package app.ui;

import javax.swing.JButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A change of the state of the button a MirrorButton mirrors: the mirror takes over whether it is
 * armed and enabled.
 */
class TargetChangeHandler implements ChangeListener {

    private final MirrorButton button;

    TargetChangeHandler(MirrorButton button) {
        this.button = button;
    }

    public void stateChanged(ChangeEvent e) {
        JButton target = button.getTarget();
        // With no target, nothing changes.
        if (target != null) {
            // Armed is copied on every change, so pressing the target shows on the mirror.
            button.setArmed(target.getModel().isArmed());
            // Only a change of enabled state triggers a full copy.
            if (button.isEnabled() != target.isEnabled()) {
                button.copyFromTarget();
            }
        }
    }
}
