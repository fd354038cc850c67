package app.ui;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Loads the icons named by their resource path (for example "icons/toolbar/Redo.png") from the
 * class path and keeps them. The product's icon files are not included: where a
 * resource is missing, a blank 16x16 icon stands in its place.
 */
public class IconLoader {

    /**
     * Keyed by path, the null path included; an entry is never removed.
     */
    private static final Map icons = new HashMap();

    private IconLoader() {
    }

    /**
     * Synchronized, so two first calls for one path cannot make two icons; every later call
     * returns the same instance.
     */
    public static synchronized ImageIcon load(String path) {
        ImageIcon icon = (ImageIcon) icons.get(path);
        if (icon == null) {
            // A null path gets the blank icon, kept under the null key.
            URL url = path == null ? null : IconLoader.class.getClassLoader().getResource(path);
            // The blank icon is cached too, so a missing resource is looked up only once.
            icon = url != null ? new ImageIcon(url) : blankIcon();
            icons.put(path, icon);
        }
        return icon;
    }

    public static ImageIcon getIcon(String path) {
        return load(path);
    }

    public static ImageIcon loadIcon(String path) {
        return load(path);
    }


    private static ImageIcon blankIcon() {
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }
}
