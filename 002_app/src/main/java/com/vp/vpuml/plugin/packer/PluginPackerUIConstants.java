package com.vp.vpuml.plugin.packer;

import javax.swing.ImageIcon;

import app.ui.IconLoader;

/**
 * Icons of the plug-in packer's File menu.
 */
public interface PluginPackerUIConstants {

    /**
     * Each icon is loaded once, when the interface is first initialized. The file icons share the
     * images under icons/toolbar.
     */
    public static final ImageIcon ICON_NEW_FILE = IconLoader.load("icons/toolbar/NewProject.png");
    public static final ImageIcon ICON_OPEN_FILE = IconLoader.load("icons/toolbar/OpenProject.png");
    public static final ImageIcon ICON_SAVE_FILE = IconLoader.load("icons/toolbar/SaveProject.png");
    public static final ImageIcon ICON_SAVE_AS_FILE = IconLoader.load("icons/toolbar/SaveProjectAs.png");
    public static final ImageIcon ICON_PACK = IconLoader.load("icons/PluginPackerPack.gif");
    public static final ImageIcon ICON_EMPTY = IconLoader.load("icons/toolbar/empty.gif");
}
