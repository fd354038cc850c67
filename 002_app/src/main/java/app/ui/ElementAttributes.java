package app.ui;

/**
 * Writes the attributes every model element has onto its exported XML element: its name, where
 * it has one.
 */
public final class ElementAttributes {

    private ElementAttributes() {
    }

    public static void write(ModelElement2 element, XmlElement xml) {
        String name = element.getName();
        // A null name leaves the attribute off instead of writing one.
        if (name != null) {
            xml.setAttribute("name", name);
        }
    }
}
