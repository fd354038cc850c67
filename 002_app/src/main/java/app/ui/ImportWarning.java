package app.ui;

/**
 * That an import leaves out the element it made for a record (AssociationHandler: an association
 * missing an end): the element, the file read and the record.
 */
public class ImportWarning {

    private final ModelElement2 element;
    private final String location;
    private final XmlElement record;

    public ImportWarning(ModelElement2 element, String location, XmlElement record) {
        this.element = element;
        this.location = location;
        this.record = record;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public XmlElement getRecord() {
        return record;
    }

    /**
     * The element's name is used where it has one; otherwise the record's id stands in its place
     * in the message.
     */
    public String getMessage() {
        String id = XmiReadUtil.readId(record);
        return "Left out the " + element.getModelType() + " " + (element.getName() != null ? element.getName() : id)
                + " of " + location + ": an end is missing";
    }
}
