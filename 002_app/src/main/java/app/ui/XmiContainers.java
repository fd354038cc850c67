package app.ui;

/**
 * The ownedElement child of an XMI element, which holds its nested parts; made on first use.
 */
public class XmiContainers {

    public static final String OWNED_ELEMENT = "ownedElement";

    public static XmlElement getContainer(XmlElement element) {
        XmlElement container = element.getChild(OWNED_ELEMENT);
        // The child is added only when it is missing, so repeated calls share one container.
        return container != null ? container : element.addChild(OWNED_ELEMENT);
    }
}
