package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons that several menus share: the one of an item that creates something
 * (StateMachineMenuPopulator's "Create State Machine...").
 */
public final class IconConstants {

    public static final ImageIcon CREATE_ICON = IconLoader.loadIcon("icons/VPUML/common/Create.png");

    private IconConstants() {
    }
}
