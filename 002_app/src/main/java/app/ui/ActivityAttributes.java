package app.ui;

/** Writes the attributes every activity's BPMN element has (ActivityDescriptorWriter): its documentation. */
public final class ActivityAttributes {

    private ActivityAttributes() {
    }

    public static void writeAttributes(XmlElement xmlElement, Activity activity, DescriptorContext context) {
        // The activity's description becomes the element's documentation; nothing else is written
        // here.
        ElementExporter.writeDescription(xmlElement, activity);
    }
}
