package app.ui;

/**
 * Writes the text of an element read from XML: the name an element without one is given
 * (getDefaultName) and the text of its modifiers (modifierText). Subclasses give the text of
 * their kind of element (InitialNodeNamer, ModifierTextRenderer).
 */
public abstract class AbstractTextRenderer {

    /** The name of an element without one; by default its element name in the XML. */
    protected String getDefaultName(XmlElement element, String type, NamingContext context) {
        // Without an element, the type stands in as the name.
        return element == null ? type : element.getName();
    }

    /** The text of the modifiers; by default none. */
    protected String modifierText(XmlElement modifiers) {
        // Empty, not null.
        return "";
    }
}
