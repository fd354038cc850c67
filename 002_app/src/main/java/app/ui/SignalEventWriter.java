/*
 * XMI writer for uml:SignalEvent; after the base signal attributes it adds a signal child that
 * points to the event's signal by its export id.
 */
package app.ui;

public class SignalEventWriter extends XmiElementWriter {

    public SignalEventWriter() {
        super("uml:SignalEvent");
    }

    protected void writeSignalAttributes(ModelElement2 e, XmlElement xml, ExportContext context) {
        super.writeSignalAttributes(e, xml, context);
        ModelElement2 signal = e.getModelPropertyAsMetaModelElement("signal");
        // An event with no signal gets no signal child.
        if (signal != null) {
            XmlElement signalElement = xml.addChild("signal");
            signalElement.setAttribute("xmi:idref", context.getId(signal));
        }
    }
}
