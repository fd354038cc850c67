package app.ui;

import javax.swing.Icon;

/**
 * An action as a menu or tool bar shows it: its label, its icon and the id it is known by
 * (ToggleAction2 builds on it). An action of an IconActionHost shows only its icon, with the host as
 * its id; such an action moves by an offset that its applyOffset adds (OffsetIconAction: -0.1).
 */
class IconAction {

    final String label;
    final Icon icon;
    final Object id;

    IconAction(String label, Icon icon, Object id) {
        this.label = label;
        this.icon = icon;
        this.id = id;
    }

    /** How far this action has moved (offsetBy adds to it). */
    double offset;

    IconAction(String label, Icon icon) {
        // The label also serves as the id.
        this(label, icon, label);
    }

    IconAction(IconActionHost host, Icon icon) {
        // An icon-only action has no label, and the host is its id.
        this(null, icon, host);
    }

    /** Adds this action's own step to its offset; the plain action has none. */
    protected void applyOffset() {
    }

    /**
     * Steps add up: offsetBy(-0.1) twice leaves the offset at about -0.2.
     */
    void offsetBy(double step) {
        offset += step;
    }
}
