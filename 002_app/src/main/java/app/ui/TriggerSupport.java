package app.ui;

/**
 * Reading the triggers of an XMI import.
 */
public final class TriggerSupport {

    private TriggerSupport() {
    }

    /**
     * True where the element is an any-receive event ("uml:AnyReceiveEvent"), itself or through
     * its "event" reference.
     */
    public static boolean isAnyReceive(XmlElement element, ImportContext context) {
        // The null default means a missing xmi:type does not match.
        if ("uml:AnyReceiveEvent".equals(element.getAttribute("xmi:type", (String) null))) {
            return true;
        }
        // Only the first "event" child is checked.
        XmlElement event = element.getChild("event", 0);
        XmlElement resolved = event == null ? null : XmlQuery.resolve(event);
        return resolved != null && "uml:AnyReceiveEvent".equals(resolved.getAttribute("xmi:type", (String) null));
    }
}
