package p.util;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The program's images, loaded from the class path and kept once loaded. An image the program
 * lacks is a blank 16x16 placeholder.
 */
public class Resources {
    private static final Resources instance = new Resources();

    private final Map icons = new HashMap();

    public static Resources getInstance() {
        return instance;
    }

    /**
     * Synchronized because one plain HashMap serves every caller, so each path is loaded at most
     * once.
     */
    public synchronized Icon getIcon(String path) {
        Icon icon = (Icon) icons.get(path);
        if (icon == null) {
            URL url = Resources.class.getClassLoader().getResource(path);
            icon = url != null ? new ImageIcon(url)
                    : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
            // A miss is cached too, so a missing image is never searched for again.
            icons.put(path, icon);
        }
        return icon;
    }
}
