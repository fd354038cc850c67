package app.ui;

import javax.swing.ImageIcon;

/** Images the trees of the program share: the icon whose height a model element tree's rows take (its folder icon). */
public final class AppResources {

    /**
     * Loaded once, when the class initializes; every tree shares this same icon.
     */
    public static final ImageIcon rowIcon = IconLoader.load("icons/VPUML/diagram/GenericModelCloseFolder.png");

    private AppResources() {
    }
}
