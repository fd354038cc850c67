package app.ui;

/**
 * Loads default settings by registering option groups with a settings registry.
 */
public abstract class DefaultsLoaderBase {

    /**
     * Each subclass registers its option groups with the registry it is given.
     */
    public abstract void loadSettings(SettingsRegistry registry);
}
