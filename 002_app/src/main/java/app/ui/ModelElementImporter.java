package app.ui;

/**
 * Imports one kind of XMI record in two passes (XmiProjectImporter): importRecord makes the
 * element (applyDefaults, then createElement, which the subclass gives) and keeps it with its
 * record; finishImport, once every element of the file is read, lets the subclass tie it to the
 * elements its record refers to (resolveEnds). As an ElementReader it gives the ids that its
 * record's "from" and "to" name ("idref").
 */
public abstract class ModelElementImporter {

    private XmlElement xmlElement;

    private ModelElement2 modelElement;

    /** Imports the record into the owner (a top-level model where it is null); gives its element. */
    public ModelElement2 importRecord(XmlElement record, ModelElement2 owner, ImportContext context) {
        // Stored before the subclass steps run, so getXmlElement, getSourceRef and getTargetRef
        // already see this record during applyDefaults and createElement.
        xmlElement = record;
        applyDefaults(record, context);
        // The mode follows from the owner; a null owner gives a top-level model.
        modelElement = createElement(record, owner, FormAddressingMode.of(owner), context);
        return modelElement;
    }

    /** Ties the element to those its record refers to, once all are read. */
    public void finishImport(ImportContext context) {
        // A createElement that gave null leaves nothing to tie, so resolveEnds is skipped; the
        // same happens when importRecord never ran.
        if (modelElement != null) {
            resolveEnds(context);
        }
    }

    protected abstract void applyDefaults(XmlElement xmlelement, ImportContext context);

    protected abstract ModelElement2 createElement(XmlElement xmlelement, ModelElement2 owner, FormAddressingMode mode,
            ImportContext context);

    protected abstract void resolveEnds(ImportContext context);

    public ModelElement2 getModelElement() {
        return modelElement;
    }

    public XmlElement getXmlElement() {
        return xmlElement;
    }

    public String getSourceRef() {
        return reference("from");
    }

    public String getTargetRef() {
        return reference("to");
    }

    private String reference(String end) {
        // A record without content, or without the end child, gives null rather than throwing;
        // only the first child of that name is read.
        XmlElement content = XmlQuery.findContent(xmlElement);
        XmlElement ref = content == null ? null : content.getChild(end, 0);
        return ref == null ? null : ref.getAttribute("idref", (String) null);
    }

    /**
     * Makes an element of the type for the record of the id: a top-level model, or a child of the
     * owner (the mode), found under the id from then on.
     */
    protected ModelElement2 createModelElement(XmlElement record, String type, String id, ImportContext context,
            ModelElement2 owner, FormAddressingMode mode, ModelElementImporter importer) {
        // CHILD puts the element under the owner; any other mode makes a top-level model. Either
        // way it is registered under the id.
        return mode == FormAddressingMode.CHILD ? context.createElement(owner, type, id) : context.createElement(type, id);
    }
}
