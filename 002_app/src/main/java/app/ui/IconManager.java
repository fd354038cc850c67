package app.ui;

import javax.swing.ImageIcon;

/** The icons under the class path by their path, as IconLoader loads them (a blank one where the file is missing). */
public final class IconManager {

    private static final IconManager INSTANCE = new IconManager();

    private IconManager() {
    }

    public static IconManager getInstance() {
        return INSTANCE;
    }

    public ImageIcon getIcon(String path) {
        // The same cache as IconLoader: equal paths give the same ImageIcon instance.
        return IconLoader.getIcon(path);
    }
}
