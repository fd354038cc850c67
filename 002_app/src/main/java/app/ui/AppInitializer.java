package app.ui;

import javax.swing.UIManager;

import app.skin.Skin;

/**
 * Prepares a standalone tool of the modeler (the plug-in packer) before its first window: the
 * platform's look and feel, installed as the installer's skin installs it.
 */
public class AppInitializer {

    private AppInitializer() {
    }

    public static void init() {
        // Must run before the first window is built, or that window keeps the earlier look.
        Skin.apply(new Skin(UIManager.getSystemLookAndFeelClassName()));
    }
}
