package app.ui;

/**
 * A handler whose callbacks do nothing.
 */
public class EmptyPropertyHandler extends SettingsBase {

    /**
     * Adding or removing an element has no effect.
     */
    public void onAdd(XmlElement element) {}

    public void onRemove(XmlElement element) {}

}
