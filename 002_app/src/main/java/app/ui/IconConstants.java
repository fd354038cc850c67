package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons that several menus share: the one of an item that creates something
 * (StateMachineMenuPopulator's "Create State Machine...").
 */
public final class IconConstants {

    /**
     * Loaded once, when the class is first used; a missing file gives the blank 16x16 icon, and
     * all menus share this one instance.
     */
    public static final ImageIcon CREATE_ICON = IconLoader.loadIcon("icons/VPUML/common/Create.png");

    /** The preview size submenu of an overview (PreviewSizeMenu). */
    public static final ImageIcon PREVIEW_SIZE = IconLoader.loadIcon("icons/VPUML/common/PreviewSize.png");

    /** Open Test Plans... of a model element's menu (ElementContextMenu). */
    public static final ImageIcon TEST_PLANS = IconLoader.loadIcon("icons/VPUML/common/TestPlans.png");

    private IconConstants() {
    }
}
