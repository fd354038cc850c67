package app.ui;

/**
 * An importer of the elements of one type of a business process import file: importElement hands
 * it an element of the file (which refers to its model element by "xmi:idref") with the owner it
 * goes into; finish runs its post-processing once the whole file is imported, when references to
 * elements read later resolve.
 */
public abstract class ElementImporterBase {

    private XmlElement xmlElement;
    private ModelElement2 owner;
    private ModelElement2 element;

    /** The model type of the elements the importer imports. */
    public abstract String getElementType();

    protected abstract ModelElement2 processElement(XmlElement element, ModelElement2 owner, AttributeEntry entry,
            BpContext context);

    protected abstract void postProcess(BpContext context);

    /** Imports the file's element into the owner; gives what processElement gives. */
    public ModelElement2 importElement(XmlElement element, ModelElement2 owner, AttributeEntry entry, BpContext context) {
        // Kept before processElement runs, so findModelRef and attachElement see this call's
        // element and owner. Each call replaces the previous one's.
        this.xmlElement = element;
        this.owner = owner;
        return processElement(element, owner, entry, context);
    }

    public void finish(BpContext context) {
        postProcess(context);
    }

    public XmlElement getXmlElement() {
        return xmlElement;
    }

    /** The element imported, once registered; null before. */
    public ModelElement2 getElement() {
        return element;
    }

    /** The model element the file's element refers to ("xmi:idref"), or null. */
    protected ModelElement2 findModelRef(BpContext context) {
        // Null before the first importElement call; otherwise the element is looked up by the
        // xmi:idref attribute.
        return xmlElement == null ? null : context.findElement(xmlElement.getAttribute("xmi:idref"));
    }

    /** Puts the element into the owner it is imported into, where it has no parent yet. */
    protected void attachElement(ModelElement2 target, BpContext context) {
        // An element that already has a parent stays where it is, so it is never added twice.
        // Without an owner nothing happens.
        if (owner != null && target.getParent() == null) {
            owner.addChild(target);
        }
    }

    /** Records the element as this importer's (getElement). */
    protected void registerElement(ModelElement2 target) {
        // Only this sets what getElement gives; importElement does not, so getElement stays null
        // until a subclass calls this.
        element = target;
    }
}
