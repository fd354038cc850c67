package app.ui;

/**
 * Writes its settings into a shape (NodeSettingsInitializer resets the shape, then gives it its
 * value).
 */
interface NodeSettingsWriter {

    /**
     * Called after the shape has been reset, so it writes over default settings.
     */
    void writeSettings(ActivityNode node);
}
