package app.ui;

/**
 * A node of stored settings: named values and named child nodes, kept in an XML element.
 */
public class SettingsNode {

    private final XmlElement element;

    public SettingsNode(XmlElement element) {
        this.element = element;
    }

    public XmlElement getElement() {
        return element;
    }

    public SettingsNode addChild(String name) {
        return new SettingsNode(element.addChild(name));
    }

    public void putValue(String key, float value) {
        // Stored as String.valueOf text, which Float.parseFloat in getValue reads back to the same
        // float, e.g. 1.5f as "1.5".
        element.setAttribute(key, String.valueOf(value));
    }

    /**
     * The value stored under the key.
     *
     * @throws NumberFormatException where none is stored or it is not a number
     */
    public float getValue(String key) {
        String value = element.getAttribute(key);
        // A missing key is reported as a NumberFormatException too, so callers catch one exception
        // for both cases.
        if (value == null) {
            throw new NumberFormatException("no value " + key);
        }
        return Float.parseFloat(value);
    }
}
