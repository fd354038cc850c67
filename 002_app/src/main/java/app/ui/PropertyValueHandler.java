package app.ui;

/**
 * Exports a property of a diagram or shape (a TextProperty) into the XML of an export and imports
 * it back, under the property's name (getTagName); writeBack runs once every element of the
 * import is made (BpmnIdValueHandler maps ids there).
 */
public abstract class PropertyValueHandler {

    /** The tag the property is kept under: its name. */
    protected String getTagName(TextProperty property) {
        return property.getName();
    }

    public abstract void writeValue(TextProperty property, XmlElement node, ExportContext context);

    /**
     * Runs before every element of the import is made; a reference to another element belongs in
     * writeBack.
     */
    public abstract void readValue(TextProperty property, XmlElement node, ImportContext context, Diagram2 diagram);

    public abstract void writeBack(TextProperty property, XmlElement node, ImportContext context, Diagram2 diagram);
}
