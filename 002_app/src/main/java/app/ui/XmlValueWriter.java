package app.ui;

/** Writes values into XML elements (EjbRelationLinker). */
public class XmlValueWriter {

    private static final XmlValueWriter INSTANCE = new XmlValueWriter();

    public static XmlValueWriter getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the text of the element's first child of the name, adding the child where the element
     * has none.
     */
    public void setChildText(String name, String text, XmlElement element) {
        // Only the first child of the name is written; others of that name keep their text.
        XmlElement child = element.getChild(name, 0);
        if (child == null) {
            // A missing child is appended and then gets the text like an existing one.
            child = element.addChild(name);
        }
        child.setText(text);
    }
}
