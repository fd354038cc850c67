package app.ui;

/** Something a read could not take as it is: the element, the file, how grave (a level), what, and the XML it was in. */
public class LoadProblem {

    private final ModelElement2 element;
    private final String location;
    private final int level;
    private final String message;
    private final XmlElement node;

    public LoadProblem(ModelElement2 element, String location, int level, String message, XmlElement node) {
        this.element = element;
        this.location = location;
        this.level = level;
        this.message = message;
        this.node = node;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public String getLocation() {
        return location;
    }

    public int getLevel() {
        return level;
    }

    /** The text follows the element's name ("'s type does not accept ..."). */
    public String getMessage() {
        return message;
    }

    public XmlElement getNode() {
        return node;
    }

    public String toString() {
        // For example, location "a.xml", element "Order" and message "'s type does not accept X"
        // give "a.xml: Order's type does not accept X". A null location or element drops its part,
        // and a null message prints "null".
        return (location == null ? "" : location + ": ") + (element == null ? "" : element.getName()) + message;
    }
}
