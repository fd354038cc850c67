package app.ui;

/**
 * The names imported elements are given: the "name" attribute of their XML element.
 */
public final class ElementNaming {

    private ElementNaming() {
    }

    /** The name; null where the XML element has none. */
    public static String nameOf(XmlElement element) {
        // The name is given as written; nothing here trims it.
        return element.getAttribute("name", null);
    }
}
