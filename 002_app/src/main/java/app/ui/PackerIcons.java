package app.ui;

import javax.swing.ImageIcon;

/** Icons of the template packer's File menu. */
public interface PackerIcons {

    /**
     * Interface constants: each icon is loaded once, when the interface is first initialized, and
     * is then shared by every menu that uses it.
     */
    ImageIcon NEW_ICON = IconLoader.load("icons/toolbar/NewProject.png");
    ImageIcon OPEN_ICON = IconLoader.load("icons/toolbar/OpenProject.png");
    ImageIcon SAVE_ICON = IconLoader.load("icons/toolbar/SaveProject.png");
    ImageIcon SAVE_AS_ICON = IconLoader.load("icons/toolbar/SaveProjectAs.png");
    ImageIcon PACK_ICON = IconLoader.load("icons/PluginPackerPack.gif");
    ImageIcon EXIT_ICON = IconLoader.load("icons/toolbar/empty.gif");
}
