package app.ui;

import javax.swing.Icon;

/**
 * An action as a menu or tool bar shows it: its label, its icon and the id it is known by
 * (ToggleAction2 builds on it).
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
}
