/*
 * A button that keeps its look in step with a target JButton and relays its own clicks to it.
 * Attaching a target registers a TargetPropertyHandler and a TargetChangeHandler on it, each
 * created once and reused for later targets. copyFromTarget copies the border, fill, icons, text,
 * tooltip and enabled state, and holds the updatingFromTarget flag while it runs. A
 * MirrorButtonClickHandler is added as action listener, and performTargetClick calls doClick on
 * the target unless that flag is set.
 */
package app.ui;

import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.event.ChangeListener;

/**
 * A button that copies the appearance of a target <code>JButton</code> and forwards
 * its clicks to that target.
 */
public class MirrorButton extends JButton {
    private JButton target;
    private PropertyChangeListener propertyListener;
    private ChangeListener changeListener;
    private boolean armed;
    private boolean updatingFromTarget;

    public MirrorButton(JButton target) {
        setTarget(target);
    }

    /**
     * initialize runs on every call, so each setTarget adds another click handler to this button.
     */
    protected void setTarget(JButton target) {
        attachTarget(target);
        initialize();
    }

    protected void initialize() {
        addActionListener(new MirrorButtonClickHandler(this));
        copyFromTarget();
    }

    protected void attachTarget(JButton target) {
        // The old target is detached with the same listener instances it was given, so retargeting
        // leaves no listeners behind; passing null only detaches.
        if (this.target != null) {
            PropertyChangeListener pl = getPropertyListener(false);
            ChangeListener cl = getChangeListener(false);
            this.target.removePropertyChangeListener(pl);
            this.target.removeChangeListener(cl);
        }
        this.target = target;
        if (target != null) {
            PropertyChangeListener pl = getPropertyListener(true);
            ChangeListener cl = getChangeListener(true);
            target.addPropertyChangeListener(pl);
            target.addChangeListener(cl);
        }
    }

    public JButton getTarget() {
        return target;
    }

    protected void setPropertyListener(PropertyChangeListener pl) {
        propertyListener = pl;
    }

    /**
     * With force false this only returns the existing listener; attach passes true so the listener
     * is created once and reused for every later target.
     */
    protected PropertyChangeListener getPropertyListener(boolean force) {
        if (propertyListener == null && force)
            setPropertyListener(new TargetPropertyHandler(this));

        return propertyListener;
    }

    protected void setChangeListener(ChangeListener cl) {
        changeListener = cl;
    }

    protected ChangeListener getChangeListener(boolean force) {
        if (changeListener == null && force)
            setChangeListener(new TargetChangeHandler(this));

        return changeListener;
    }

    protected void setArmed(boolean armed) {
        if (this.armed != armed)
            this.armed = armed;
    }

    protected boolean isArmed() {
        return this.armed;
    }

    protected void setUpdatingFromTarget(boolean u) {
        updatingFromTarget = u;
    }

    protected boolean isUpdatingFromTarget() {
        return updatingFromTarget;
    }

    protected void copyFromTarget() {
        // The previous flag value is restored in finally, so a nested copy keeps the outer setting
        // and an exception from a setter cannot leave the flag on.
        boolean saved = isUpdatingFromTarget();

        try {
            setUpdatingFromTarget(true);
            JButton target = getTarget();

            if (target != null) {
                setBorder(target.getBorder());
                setContentAreaFilled(target.isContentAreaFilled());
                setIcon(target.getIcon());
                setPressedIcon(target.getPressedIcon());
                setText(target.getText());
                setToolTipText(target.getToolTipText());
                setEnabled(target.isEnabled());
            }
        } finally {
            setUpdatingFromTarget(saved);
        }
    }

    protected void performTargetClick() {
        // Skipped while copyFromTarget is running, so no click reaches the target during a copy.
        if (!isUpdatingFromTarget()) {
            JButton target = getTarget();

            if (target != null)
                target.doClick();
        }
    }
}
