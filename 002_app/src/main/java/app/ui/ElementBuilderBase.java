package app.ui;

/**
 * Fills the properties of a model element that an import of process XML made (ServiceTaskElement):
 * initProperties when the element is made, bindOperation once the elements it refers to are built;
 * a subclass adds to the step it needs and calls super. Typed models (a task's "taskType") and
 * attributes are read from the XML element through the helpers here.
 */
public abstract class ElementBuilderBase {

    /**
     * Both fields are set by initProperties. A subclass that overrides it without calling super
     * leaves them null, and bindOperation then throws.
     */
    private ModelElement2 target;
    private XmlElement xmlElement;

    /** Takes the element to fill and the XML element of its builder. */
    protected void initProperties(ModelResolver2 resolver, ModelElementBuilder builder, ModelElement2 element,
            BuildContext buildContext) {
        this.target = element;
        this.xmlElement = builder.getNode();
    }

    /**
     * Binds the references of the element once all are built; the base has none to bind, and only
     * checks that the element was taken.
     */
    protected void bindOperation(ModelElementBuilder builder, ModelResolver2 resolver) {
        // This fails fast when bindOperation runs before initProperties, rather than failing later
        // on a null element.
        if (target == null) {
            throw new IllegalStateException("bindOperation before initProperties");
        }
    }

    /** The element being filled. */
    protected ModelElement2 getTarget() {
        return target;
    }

    /** The XML element it is filled from. */
    protected XmlElement getXmlElement() {
        return xmlElement;
    }

    /**
     * The model of the type that the owner holds in the property, made where it holds none, or one of
     * another type; its id is the owner's followed by the property's name.
     */
    protected ModelElement2 createTypedModel(ModelElement2 owner, String property, String type, ModelResolver2 resolver,
            XmlElement xml, ElementBuilderBase builder) {
        ModelElement2 model = owner.getModelPropertyAsCompositeMetaModelElement(property);
        // An existing model is reused only when its type matches. Otherwise a new one replaces it
        // in the property.
        if (model == null || !type.equals(model.getModelType())) {
            // The id is a plain concatenation with no separator: owner "T1" and property
            // "taskType" give "T1taskType".
            model = resolver.createCompositeElement(owner.getId() + property, type, null, null, null, null);
            owner.setModelPropertyAsCompositeMetaModelElement(property, model);
        }
        return model;
    }

    /** Copies the XML element's attribute of the name into the model's property of that name, where the XML has it. */
    protected void importAttribute(XmlElement xml, ModelElement2 model, String name, ModelResolver2 resolver,
            ElementBuilderBase builder) {
        String value = xml.getAttribute(name, (String) null);
        // If the attribute is absent or there is no model, the property keeps its value.
        if (value != null && model != null) {
            resolver.modelWriter.setProperty(model, name, value);
        }
    }
}
