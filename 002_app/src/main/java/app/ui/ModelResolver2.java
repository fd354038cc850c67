package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Drives the builders of an import of model elements from XML (ModelElementBuilder) through their
 * stages: declare (a builder for each XML child element of a declared feature, known by its XML id),
 * create (look up counterparts, declare grandchildren), build (make the model elements under their
 * parents) and attach. A scoped import also carries the scope features of every builder (loops,
 * loop definitions, concretes). The model elements are made in the repository given.
 */
public class ModelResolver2 {

    /** Writes the properties of the elements built. */
    public final ElementPropertyWriter modelWriter = new ElementPropertyWriter();

    private final ModelRepository2 repository;
    private final boolean scoped;
    private final Map<String, ModelElementBuilder> buildersById = new HashMap<String, ModelElementBuilder>();
    private final Map<String, ModelElement2> elementsById = new HashMap<String, ModelElement2>();
    /**
     * Keyed by builder instance, not equals, so each parent builder has its own feature lists.
     */
    private final Map<ModelElementBuilder, Map<String, List<ModelElementBuilder>>> declared =
            new IdentityHashMap<ModelElementBuilder, Map<String, List<ModelElementBuilder>>>();

    public ModelResolver2(ModelRepository2 repository, boolean scoped) {
        this.repository = repository;
        this.scoped = scoped;
    }

    public boolean isScoped() {
        return scoped;
    }

    /**
     * Makes a builder for each XML child element of the feature's tag below the element and
     * initialises it under the parent builder; a builder whose element has an id is known by it
     * (findBuilder). A feature without a builder class is passed over.
     */
    public void declareChild(ChildDefinition child, XmlElement element, ModelElementBuilder parentBuilder) {
        // Fetched before the loop, so the feature's list exists, even if empty, where the element
        // has no such children.
        List<ModelElementBuilder> builders = declaredList(parentBuilder, child);
        for (Iterator<XmlElement> i = element.getChildren(child.getTagName()); i.hasNext();) {
            XmlElement node = i.next();
            ModelElementBuilder builder = child.newBuilder();
            // A feature without a builder class adds nothing, and its XML child is skipped.
            if (builder == null) {
                continue;
            }
            // The name attribute may be absent; the builder is then initialised with a null name.
            builder.init(node.getAttribute("name", (String) null), child.getModelType(), node, parentBuilder, this);
            builders.add(builder);
            String id = PropertyRules.nameOf(node, builder);
            // The first builder declared for an id keeps it; a later builder with the same id is
            // still declared but cannot be found by findBuilder.
            if (id != null && !buildersById.containsKey(id)) {
                buildersById.put(id, builder);
            }
        }
    }

    /** The builder first declared for the XML id; null where none is. */
    public ModelElementBuilder findBuilder(String id) {
        return buildersById.get(id);
    }

    /** Runs the create stage of the builders declared for the feature under the parent builder. */
    public void createChild(ChildDefinition child, XmlElement element, ModelElementBuilder parentBuilder) {
        // Walks the list that declareChild filled, in declaration order. A feature never declared
        // under this parent gives an empty list, which is then kept.
        for (ModelElementBuilder builder : declaredList(parentBuilder, child)) {
            builder.createModel(this);
        }
    }

    /** Makes the model elements of the builders declared for the feature, under the parent's element. */
    public void buildChild(ChildDefinition child, XmlElement element, ModelElementBuilder parentBuilder,
            ModelElement2 parentModel, ModelProperty property) {
        for (ModelElementBuilder builder : declaredList(parentBuilder, child)) {
            builder.createModelUnder(this, parentBuilder, parentModel, property);
        }
    }

    /** Runs the attach stage of the builders declared for the feature under the parent builder. */
    public void attachChild(ChildDefinition child, XmlElement element, ModelElementBuilder parentBuilder) {
        for (ModelElementBuilder builder : declaredList(parentBuilder, child)) {
            builder.attachTo(parentBuilder, this);
        }
    }

    /** True where the model element already carries the XML element's id as its "bpmnId". */
    public boolean isLinked(ModelElement2 model, XmlElement element, ModelElementBuilder builder) {
        // An element without an id attribute is never linked.
        String id = element.getAttribute("id", (String) null);
        return id != null && id.equals(model.getModelPropertyAsString("bpmnId"));
    }

    /**
     * Makes an element of the type for a composite property: its id is the id filter where one is
     * given, else the id given; it takes the name where one is given, and stands under the parent
     * where one is given.
     */
    public ModelElement2 createCompositeElement(String id, String type, String name, ModelElement2 parent,
            ModelProperty property, String idFilter) {
        ModelElement2 element = repository.createModelElement(type);
        // The id filter wins over the id. With neither, r_setId is not called.
        String elementId = idFilter != null ? idFilter : id;
        if (elementId != null) {
            element.r_setId(elementId);
        }
        if (name != null) {
            element.setNameForCreate(name);
        }
        if (parent != null) {
            parent.addChild(element);
        }
        return element;
    }

    /**
     * Makes the model element of a builder: of the type asked (the builder's own type, typeName, is
     * the one its feature declared), with the XML id where one is given and the name; where a
     * property is given, the element becomes that property's value on the parent, else a child of
     * the parent (where there is one).
     */
    public ModelElement2 createModelElement(String name, String type, String id, ModelElement2 parent,
            ModelProperty property, String typeName) {
        ModelElement2 element = repository.createModelElement(type);
        if (id != null) {
            element.r_setId(id);
        }
        if (name != null) {
            element.setNameForCreate(name);
        }
        if (parent != null) {
            // With a property, the element becomes that property's value rather than a child. The
            // two are never both done.
            if (property != null) {
                parent.setModelPropertyAsCompositeMetaModelElement(property.getName(), element);
            } else {
                parent.addChild(element);
            }
        }
        return element;
    }

    /**
     * Makes the element known under its XML id (the name where it has none), for the references
     * that other elements make to it (resolveModel).
     */
    public void registerElement(String name, ModelElement2 element, String id) {
        // The id wins over the name. A later registration under the same key replaces the earlier
        // one.
        String key = id != null ? id : name;
        // Null keys or elements are dropped silently rather than stored.
        if (key != null && element != null) {
            elementsById.put(key, element);
        }
    }

    /**
     * The model element an XML reference names: one registered under it, else the one built by the
     * builder known by that id; null where neither is.
     */
    public ModelElement2 resolveModel(String ref) {
        ModelElement2 element = elementsById.get(ref);
        // Falls back to the builder, so a reference can resolve to an element that was built but
        // not registered.
        if (element == null) {
            ModelElementBuilder builder = findBuilder(ref);
            element = builder == null ? null : builder.getModelElement();
        }
        return element;
    }

    /** The model element of the XML id (resolveModel). */
    public ModelElement2 findElement(String id) {
        return resolveModel(id);
    }

    /** The value the XML element gives under the name: its attribute, else the text of its child element; null where neither is. */
    public static String textOf(XmlElement parent, String name) {
        // The attribute wins even where a child element of the same name also exists.
        if (parent.hasAttribute(name)) {
            return parent.getAttribute(name);
        }
        return parent.getChildText(name);
    }

    /** The text of the XML element. */
    public static String textOf(XmlElement element) {
        return element.getText();
    }

    private List<ModelElementBuilder> declaredList(ModelElementBuilder parentBuilder, ChildDefinition child) {
        Map<String, List<ModelElementBuilder>> features = declared.get(parentBuilder);
        if (features == null) {
            features = new HashMap<String, List<ModelElementBuilder>>();
            declared.put(parentBuilder, features);
        }
        // Keyed by tag name, so two features with the same tag under one parent share one list.
        List<ModelElementBuilder> builders = features.get(child.getTagName());
        if (builders == null) {
            builders = new ArrayList<ModelElementBuilder>();
            features.put(child.getTagName(), builders);
        }
        return builders;
    }
}
