package app.ui;

/**
 * Handler told when an element of the settings' XML is added or removed.
 */
public abstract class SettingsBase {

    public abstract void onAdd(XmlElement element);

    public abstract void onRemove(XmlElement element);
}
