package app.ui;

/**
 * Handler told when an element of the settings' XML is added or removed, and that registers the
 * option groups it stands for with a sink (SettingsRegistrar); each does nothing unless a handler
 * of its own says otherwise.
 */
public abstract class SettingsBase {

    public void onAdd(XmlElement element) {
    }

    public void onRemove(XmlElement element) {
    }

    /**
     * The default registers nothing, so a handler that stands for no option groups need not
     * override it.
     */
    public void registerSettings(SettingsSink sink) {
    }
}
