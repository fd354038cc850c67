package app.ui;

/**
 * Keeps a property of a diagram element (a ConnectorEnd2) in step with an XML element: load puts
 * what the XML holds on the element, store writes the XML's value to the property. An XML member
 * names its property by its "name" attribute (else its tag) and holds its value in its "value"
 * attribute (else its text); a value that is the id of the role element stands for that element.
 */
public abstract class ElementSyncBase {

    public abstract void load(ConnectorEnd2 source, XmlElement firstMember, ValueSource valueSource, ChangeSink syncDelay);

    public abstract void store(XmlElement xml, ConnectorEnd2 destination, ValueTarget valueTarget);

    /** Sets the property the member names on the element to the member's value; no member, no change. */
    protected void applyMember(DiagramElement element, ModelElement2 roleElement, XmlElement member) {
        // A missing member leaves the property as it is.
        if (member == null) {
            return;
        }
        Object value = resolve(element, member, roleElement);
        // The "name" attribute, else the tag name, names the property.
        String name = member.getAttribute("name", member.getTagName());
        // resolve gives a String or the role element, so the cast holds; the role element is
        // written back as its id.
        element.setProperty(name, value instanceof ModelElement2 ? ((ModelElement2) value).getId()
                : (String) value);
    }

    /** The value the XML holds: the role element where it is that element's id, else the text; null without XML. */
    protected Object resolve(DiagramElement element, XmlElement xml, ModelElement2 roleElement) {
        if (xml == null) {
            return null;
        }
        // The "value" attribute, else the text.
        String value = xml.getAttribute("value", xml.getText());
        // Only a value exactly equal to the role element's id stands for that element.
        if (roleElement != null && value != null && value.equals(roleElement.getId())) {
            return roleElement;
        }
        return value;
    }
}
