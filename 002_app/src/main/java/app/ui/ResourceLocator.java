package app.ui;

import java.net.URL;

public class ResourceLocator {
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static ResourceLocator instance = new ResourceLocator();

    public static ResourceLocator getInstance() {
        return instance;
    }

    public URL findResource(String name) {
        // Returns null when the class loader cannot find the resource.
        return this.getClass().getClassLoader().getResource(name);
    }

    /** The icon of the resource; a blank one where it is missing (IconLoader). */
    public javax.swing.ImageIcon getIcon(String name) {
        return IconLoader.load(name);
    }
}
