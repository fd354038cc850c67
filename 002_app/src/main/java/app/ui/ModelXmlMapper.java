package app.ui;

/**
 * Keeps the code model of a project's classes in XML under its tag: a class node (an EntityBean of
 * its model class), an attribute link (a PersistentMember of its model attribute), an operation (a
 * JavaOperation) and a parameter (a JavaParameter of its model parameter), each by its name and
 * the id of its element of the model. Subclasses (EjbXmlMapper) add their details.
 */
public class ModelXmlMapper {

    private final String tag;

    public ModelXmlMapper(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    private static void writeIdentity(XmlElement e, String name, ModelElement2 element) {
        e.setOptionalAttribute("name", name, false);
        // The id is written only with an element. Operations never get one, so readOperation
        // rebuilds them by name alone.
        if (element != null) {
            e.setAttribute("modelId", element.getId());
        }
    }

    private static ModelElement2 element(ModelRepository2 repository, XmlElement e) {
        String id = e.getValue("modelId");
        // A missing id or repository gives null, so entries whose element has left the model are
        // dropped on reading.
        return id == null || repository == null ? null : repository.getElementById(id);
    }

    public void writeClassAttributes(XmlElement e, ModelNode node) {
        writeIdentity(e, node.getName(), node.getModelElement());
    }

    public void writeAttributeElement(XmlElement e, ModelLink m) {
        writeIdentity(e, m.getName(), m.getModelElement());
    }

    public void writeOperation(XmlElement e, Operation m) {
        writeIdentity(e, m.getName(), null);
    }

    public void writeParameterElement(XmlElement e, ParameterModel p) {
        // A parameter without an element is written with no name and no id.
        writeIdentity(e, p.getElement() == null ? null : p.getElement().getName(), p.getElement());
    }

    /** The entity of the class the element names (registered with the resolver); null where the model has no such element. */
    public ModelNode readClassAttributes(ElementResolver2 n, ModelResolver r, ModelRepository2 mr, XmlElement e) {
        ModelElement2 element = element(mr, e);
        if (element == null) {
            return null;
        }
        EntityBean bean = new EntityBean(r, element, new EntityKey((short) 1));
        // A stored name overrides the name the entity was made with.
        if (e.getValue("name") != null) {
            bean.setName(e.getValue("name"));
        }
        return bean;
    }

    /**
     * The member of the attribute the element names, added to the entity of its class (read
     * before it); null where the model has no such attribute or its class no entity.
     */
    public ModelLink readAttributeElement(ElementResolver2 n, ModelResolver r, ModelRepository2 mr, XmlElement e) {
        ModelElement2 element = element(mr, e);
        // The attribute's owner is its parent element, which must resolve to the entity of its
        // class.
        ModelElement2 owner = element == null ? null : element.getParent();
        // The entity is found through the resolver, so a class's entry must be read before its
        // attributes. Otherwise the attribute gives null.
        ModelNode node = owner instanceof app.ui.orm.ModelItem ? r.resolve((app.ui.orm.ModelItem) owner) : null;
        if (!(node instanceof EntityBean)) {
            return null;
        }
        String type = element.getModelPropertyAsString("type");
        // An attribute with no type text gets the type "Object".
        return new PersistentMember((EntityBean) node, element, new MemberMapping(element.getName()),
                new InheritanceRef(type == null || type.length() == 0 ? "Object" : type));
    }

    /** The operation of the name the element gives; null where it gives none. */
    public Operation readOperation(ElementResolver2 n, ModelResolver r, ModelRepository2 mr, XmlElement e) {
        String name = e.getValue("name");
        // The operation is rebuilt from its name alone and keeps no link to the model.
        return name == null ? null : new JavaOperation(name);
    }

    /** The parameter the element names; null where the model has no such parameter. */
    public ParameterModel readParameterElement(ElementResolver2 n, ModelResolver r, ModelRepository2 mr, XmlElement e) {
        ModelElement2 element = element(mr, e);
        // A parameter id the model no longer holds gives null.
        return element == null ? null : new JavaParameter(element);
    }
}
