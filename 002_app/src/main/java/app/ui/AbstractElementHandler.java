package app.ui;

/**
 * Base of the handlers that build model elements from the XML elements of an import.
 */
public abstract class AbstractElementHandler {

    /** The XML element the handler last built an element for (buildElement), read again in a later pass. */
    private XmlElement xmlElement;

    /** The element the handler last built. */
    private ModelElement2 element;

    /** The element the handler last built; null before buildElement. */
    protected ModelElement2 getElement() {
        return element;
    }

    /** The element the handler last made (buildElement, createElement); null before. */
    protected ModelElement2 getModelElement() {
        return element;
    }

    /** Keeps the element made for the XML element, for the handler's later pass. */
    public void elementCreated(XmlElement xmlElement, ModelElement2 element) {
        // Overwrites the previous pair: the handler holds only the last element it was told of,
        // and linkElement links that one.
        this.xmlElement = xmlElement;
        this.element = element;
    }

    /**
     * Reads the XML element (ElementXmlReader): prepares the handler for it (initElement), then
     * makes its element (createTimeInstance).
     */
    public ModelElement2 readElement(XmlElement e, ModelElement2 container, ElementParent parent, ModelContext context) {
        // initElement runs first so a subclass can read the XML element before its model element
        // exists.
        initElement(e, context);
        return createTimeInstance(e, container, parent, context);
    }

    /** Ties the element made to those its XML element names (ReferenceLinker): linkReferences. */
    public void linkElement(ModelContext context) {
        // A handler that has made no element yet skips linking, so linkReferences may count on
        // getModelElement being set.
        if (element != null) {
            linkReferences(context);
        }
    }

    /** Prepares the handler for the XML element before its element is made; the base keeps nothing. */
    protected void initElement(XmlElement e, ModelContext context) {
    }

    /** Makes the element of the XML element: of the type its tag names, under the id it gives. */
    protected ModelElement2 createTimeInstance(XmlElement e, ModelElement2 container, ElementParent parent,
            ModelContext context) {
        // The tag name is the type and the id comes from ElementReader; no listener is passed, so
        // only this handler records the element.
        ModelElement2 made = createElement(e, e.getName(), ElementReader.readId(e), context, container, parent, null);
        // Recorded before readProperties runs, so the element is kept for linking even if reading
        // its properties throws.
        elementCreated(e, made);
        ElementReader.readProperties(e, made, context);
        return made;
    }

    /** Ties the element made to those its XML element names by id; the base reads no references. */
    protected void linkReferences(ModelContext context) {
    }

    /**
     * Makes an element of the type for the XML element of the id: a child of the container where
     * one is given, else a top-level model of the context's repository. The context finds it under
     * the id from then on; the listener, where given, is told of it.
     */
    protected ModelElement2 createElement(XmlElement e, String type, String id, ModelContext context,
            ModelElement2 container, ElementParent parent, ElementListener listener) {
        ModelElement2 made = container != null ? container.createChild(type) : context.getRepository().createElement(type);
        // Registered before the listener hears of it, so a listener can already look the element
        // up by id.
        context.registerElement(id, made);
        if (listener != null) {
            listener.elementCreated(e, made);
        }
        return made;
    }

    /** The XML element the handler last built an element for; null before buildElement. */
    protected XmlElement getXmlElement() {
        return xmlElement;
    }

    /**
     * Makes an element of the type for the XML element of the id, read with a ReadContext: a child of
     * the parent where one is given, else of the element the context reads for. The context finds it
     * under the id from then on, and the handler keeps it with its XML element for its later pass.
     */
    protected ModelElement2 buildElement(XmlElement e, String type, String id, ReadContext context,
            ModelElement2 parent, ElementSpec spec, AbstractElementHandler handler) {
        // Without a parent the context's owner takes the child, so that owner must then be
        // non-null.
        ModelElement2 owner = parent != null ? parent : context.getOwner();
        ModelElement2 made = owner.createChild(type);
        context.registerElement(id, made);
        // The handler passed in is told of the element, and it need not be this one.
        handler.elementCreated(e, made);
        return made;
    }

    /**
     * Makes an element of the type and name: a child of the parent where one is given, else an
     * element of the import's repository; the import's context keeps track of it.
     */
    protected ModelElement2 buildElement(XmlElement e, String type, String name, EventContext context,
            ModelElement2 parent, ParentScope parentScope, EventHandler handler) {
        ModelElement2 element;
        if (parent != null) {
            // A child is named when it is made; a top-level element is named after creation with
            // setNameForCreate.
            element = parent.createChild(type, name);
        } else {
            element = context.getModel().getRepository().newModelElement(type);
            element.setNameForCreate(name);
        }
        // Both kinds of element are tracked by the import's context.
        context.track(element);
        return element;
    }

    // ---- the import of one XMI element: reset, read its attributes, make its model element ----

    /** Imports the XML element: the handler is reset, reads the element's attributes, then makes its model element. */
    public ModelElement2 importElement(XmlElement el, ModelElement2 currentModel, ModelProperty parentModel,
            ImportContext context) {
        // reset runs before readAttributes, so values read for the previous element do not carry
        // over into this one.
        reset(context);
        readAttributes(el, context);
        return createModel(el, currentModel, parentModel, context);
    }

    /** Reads what the handler needs of the element's attributes and children; the base reads none. */
    protected void readAttributes(XmlElement el, ImportContext context) {
    }

    /** Forgets what was read for the element before; the base keeps nothing. */
    protected void reset(ImportContext context) {
    }

    /** Makes the model element of the XML element: of the type its tag names. */
    protected ModelElement2 createModel(XmlElement el, ModelElement2 currentModel, ModelProperty parentModel,
            ImportContext context) {
        // This handler is passed as its own handler; the XMI id is used only when there is no
        // current element.
        ModelElement2 model = createModelElement(el, el.getName(), ImportSupport.getXmiId(el), context,
                currentModel, parentModel, this);
        // Runs on the element whichever way it was made.
        ImportSupport.finishImport(el, model, context);
        return model;
    }

    /**
     * Makes an element of the type: a child of the current element where one is given, else a
     * top-level element of the import for the file's id.
     */
    protected ModelElement2 createModelElement(XmlElement el, String type, String id, ImportContext context,
            ModelElement2 currentModel, ModelProperty parentModel, AbstractElementHandler handler) {
        if (currentModel != null) {
            // The id is not used here: a child made under the current element is not registered
            // under its XMI id by this method.
            return currentModel.createChild(type);
        }
        return context.createElement(type, id);
    }
}
