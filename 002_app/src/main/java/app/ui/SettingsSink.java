package app.ui;

/**
 * What a settings registrar (SettingsRegistrar) registers the user's option groups with, in the
 * order it registers them (SettingsRegistry is one).
 */
public interface SettingsSink {

    /**
     * SettingsRegistry keeps the group object itself, not a copy.
     */
    void register(OptionGroup group);
}
