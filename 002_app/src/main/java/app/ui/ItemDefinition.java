package app.ui;

/**
 * A definition read from an element of an XML descriptor (such as a session of an EJB deployment
 * descriptor): its values are read from the element's children when asked for.
 */
public abstract class ItemDefinition {

    protected final XmlElement context;

    protected ItemDefinition(XmlElement context) {
        this.context = context;
    }

    /** The text of the element's first child of the name, trimmed; null where it has none. */
    protected static String childText(XmlElement element, String name) {
        // A missing element, child or text all give null, so callers need no checks of their own.
        if (element == null) {
            return null;
        }
        XmlElement child = element.getChild(name);
        if (child == null || child.getText() == null) {
            return null;
        }
        // The text is trimmed, so whitespace-only text gives "" rather than null.
        return child.getText().trim();
    }

    /** The kind of definition, a letter. */
    public abstract char getKind();

    /** The type code of the definition. */
    protected abstract short getTypeCode();
}
