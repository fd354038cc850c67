package app.ui;

/**
 * The modeler's diagrams in the JBuilder session: active once the modeler's main window is made,
 * where the edition offers diagrams (ProductFeatures.diagramsEnabled, which stays in force).
 */
public final class GalleryHolder {

    private static final GalleryHolder INSTANCE = new GalleryHolder();

    private GalleryHolder() {
    }

    public static GalleryHolder getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        // Evaluated on every call, so the result turns true once the main window exists.
        return ProductFeatures.diagramsEnabled && ProjectFrame.getInstance() != null;
    }
}
