package app.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The element types whose properties are just the attributes their ElementType2 declares: the
 * UML types (Model, Package, Class, Attribute, Operation, Parameter, Association and its ends,
 * Generalization, Realization, Dependency, Stereotype, tagged values, comments) and the data
 * model's tables and columns. The values are kept by key and stored by the kind of each (see
 * MetaAttribute). Choice properties such as visibility hold the code of the
 * choice and read as its label.
 * <p>
 * The "from" and "to" properties of a relationship keep the "fromRelationships" and
 * "toRelationships" of the elements they name; those two are not saved, since reading the
 * relationships rebuilds them.
 */
public class GenericModelElement extends RelationshipElement implements UmlClassifier, v.afql, v.busf, AttributeOwner,
        ConnectableElement, RelationshipOwner {

    /** The labels of the choice properties, by the code the element holds. */
    private static final Map<String, String[]> CHOICES = new HashMap<String, String[]>();

    static {
        // A choice's code is its index in the array: visibility 0 is "Unspecified" and 2 is
        // "private". Codes are saved as numbers, so reordering an array changes what saved files
        // mean.
        CHOICES.put("visibility", new String[] {"Unspecified", "public", "private", "protected", "package"});
        CHOICES.put("scope", new String[] {"instance", "classifier"});
        CHOICES.put("direction", new String[] {"in", "out", "inout", "return"});
        CHOICES.put("aggregationKind", new String[] {"None", "Aggregation", "Composited"});
    }

    /**
     * Values by key: a String, Integer, Boolean, ModelElement2 or ElementCollection, following the
     * attribute's kind. The getters read an absent key as null, 0 or false.
     */
    private final Map<String, Object> values = new HashMap<String, Object>();
    /**
     * The handler each referenced element or list was given, by key, so that exactly that handler
     * can be removed when the property changes.
     */
    private final Map<String, ReferenceHandler> referrers = new HashMap<String, ReferenceHandler>();

    public GenericModelElement(ElementType2 elementType) {
        super(elementType);
    }

    private int kindOf(String key) {
        // Gives -1 for a null key or one the element type doesn't declare.
        MetaAttribute attribute = key == null ? null : getElementType().findAttribute(key);
        return attribute == null ? -1 : attribute.getTypeCode();
    }

    /** The key of the collection a relationship's end keeps it in. */
    private static String inverseOf(String key) {
        // Only "from" and "to" have an inverse. Any other key, null included, gives null, and no
        // back-reference is kept.
        return "from".equals(key) ? "fromRelationships" : "to".equals(key) ? "toRelationships" : null;
    }

    /**
     * Setters call this only when the value really changed. Every change marks the element
     * modified, fires an event with the old and new value, then updates the ticket.
     */
    private void changed(String key, Object oldValue, Object newValue) {
        modified();
        r_firePropertyChange(key, oldValue, newValue);
        r_updateTicketFromProject();
    }

    // ---- text, numbers, flags and choices ----

    @Override
    public String getModelPropertyAsString(String key) {
        int kind = kindOf(key);
        Object value = values.get(key);
        if (kind == MetaAttribute.NUMBER) {
            // A number reads as its label when the key has labels and the code is in range. For
            // visibility, 3 reads as "protected" and 7 reads as "7".
            int code = getModelPropertyAsInt(key);
            String[] labels = CHOICES.get(key);
            return labels != null && code >= 0 && code < labels.length ? labels[code] : String.valueOf(code);
        } else if (kind == MetaAttribute.FLAG) {
            return String.valueOf(getModelPropertyAsBoolean(key));
        } else if (kind == MetaAttribute.TEXT || kind == MetaAttribute.DOCUMENTATION
                || kind == MetaAttribute.TEXT_OR_ELEMENT) {
            // A text-or-element property that holds an element reads as null here;
            // getModelPropertyAsMetaModelElement returns it.
            return value instanceof String ? (String) value : null;
        }
        return super.getModelPropertyAsString(key);
    }

    @Override
    public boolean setModelPropertyAsString(String key, String value) {
        int kind = kindOf(key);
        if (kind == MetaAttribute.TEXT || kind == MetaAttribute.DOCUMENTATION || kind == MetaAttribute.TEXT_OR_ELEMENT) {
            Object oldValue = values.get(key);
            // An equal value fires no event.
            if (oldValue == null ? value == null : oldValue.equals(value)) {
                return true;
            }
            // When text replaces an element, the element must drop this property's handler, or
            // deleting it would still clear the property.
            if (oldValue instanceof ModelElement2) {
                ((ModelElement2) oldValue).removeReferencedBy(referrers.remove(key));
            }
            values.put(key, value);
            changed(key, oldValue, value);
            return true;
        } else if (kind == MetaAttribute.NUMBER) {
            String[] labels = CHOICES.get(key);
            // Labels are matched first, ignoring case, so "Private" gives 2. Otherwise the text
            // must be a number: " 3 " gives 3.
            for (int i = 0; labels != null && i < labels.length; i++) {
                if (labels[i].equalsIgnoreCase(value)) {
                    return setModelPropertyAsInt(key, i);
                }
            }
            // A null or non-numeric text ends up here and returns false, and the value stays as it
            // was.
            try {
                return setModelPropertyAsInt(key, Integer.parseInt(value.trim()));
            } catch (RuntimeException e) {
                return false;
            }
        } else if (kind == MetaAttribute.FLAG) {
            // Only "true", in any case, sets the flag. Any other text, null included, clears it.
            return setModelPropertyAsBoolean(key, Boolean.valueOf(value).booleanValue());
        }
        return super.setModelPropertyAsString(key, value);
    }

    @Override
    public int getModelPropertyAsInt(String key) {
        if (kindOf(key) == MetaAttribute.NUMBER) {
            Object value = values.get(key);
            // An unset number reads as 0, which for a choice is its first label.
            return value instanceof Integer ? ((Integer) value).intValue() : 0;
        }
        return super.getModelPropertyAsInt(key);
    }

    @Override
    public boolean setModelPropertyAsInt(String key, int value) {
        if (kindOf(key) != MetaAttribute.NUMBER) {
            return super.setModelPropertyAsInt(key, value);
        }
        int oldValue = getModelPropertyAsInt(key);
        // The value is stored even when equal. An unset key thus becomes an explicit 0 with no
        // event, and from then on it is written when saving.
        values.put(key, Integer.valueOf(value));
        if (oldValue != value) {
            changed(key, Integer.valueOf(oldValue), Integer.valueOf(value));
        }
        return true;
    }

    @Override
    public boolean getModelPropertyAsBoolean(String key) {
        if (kindOf(key) == MetaAttribute.FLAG) {
            // An unset flag reads as false.
            return Boolean.TRUE.equals(values.get(key));
        }
        return super.getModelPropertyAsBoolean(key);
    }

    @Override
    public boolean setModelPropertyAsBoolean(String key, boolean value) {
        if (kindOf(key) != MetaAttribute.FLAG) {
            return super.setModelPropertyAsBoolean(key, value);
        }
        boolean oldValue = getModelPropertyAsBoolean(key);
        // As with numbers, an unset key becomes an explicit false with no event.
        values.put(key, Boolean.valueOf(value));
        if (oldValue != value) {
            changed(key, Boolean.valueOf(oldValue), Boolean.valueOf(value));
        }
        return true;
    }

    // ---- single elements ----

    @Override
    public ModelElement2 getModelPropertyAsMetaModelElement(String key) {
        int kind = kindOf(key);
        if (kind == MetaAttribute.ELEMENT || kind == MetaAttribute.OWNED_ELEMENT || kind == MetaAttribute.TEXT_OR_ELEMENT) {
            Object value = values.get(key);
            return value instanceof ModelElement2 ? (ModelElement2) value : null;
        }
        return super.getModelPropertyAsMetaModelElement(key);
    }

    /**
     * Sets the element a property refers to, or, for an owned element, holds: the element is
     * told of the reference, so that deleting it clears the property, and an owned element joins
     * this element's repository. A relationship's end also lists the relationship.
     */
    @Override
    public boolean setModelPropertyAsMetaModelElement(String key, ModelElement2 value) {
        int kind = kindOf(key);
        if (kind != MetaAttribute.ELEMENT && kind != MetaAttribute.OWNED_ELEMENT && kind != MetaAttribute.TEXT_OR_ELEMENT) {
            return super.setModelPropertyAsMetaModelElement(key, value);
        }
        Object oldValue = values.get(key);
        // This is an identity test, not equals: only the very same element changes nothing.
        if (oldValue == value) {
            return true;
        }
        String inverse = inverseOf(key);
        // The old element drops its handler. For "from" or "to" it also drops this relationship
        // from its fromRelationships or toRelationships.
        if (oldValue instanceof ModelElement2) {
            ModelElement2 old = (ModelElement2) oldValue;
            old.removeReferencedBy(referrers.remove(key));
            MetaModelElement relationships = inverse == null ? null : old.getModelPropertyAsMetaModelElementCollection(inverse);
            if (relationships != null) {
                relationships.remove(this);
            }
        }
        // Storing null leaves the key present but reading as unset, and writeContent skips it.
        values.put(key, value);
        if (value != null) {
            // A new handler for each assignment. It is kept in referrers so that the next change
            // removes exactly this one.
            ReferenceHandler referrer = new PropertyReferenceHolder(this, key);
            referrers.put(key, referrer);
            value.addReferencedBy(referrer);
            ModelRepository2 repository = getModelRepository();
            // An owned element is attached only when this element has a repository and the value
            // is not already in it.
            if (kind == MetaAttribute.OWNED_ELEMENT && repository != null && value.getModelRepository() != repository) {
                repository.attach(value, false);
            }
            // Listing this relationship on the new end keeps both sides in step. Loading "from"
            // and "to" rebuilds these lists the same way.
            MetaModelElement relationships = inverse == null ? null : value.getModelPropertyAsMetaModelElementCollection(inverse);
            if (relationships != null) {
                relationships.add(this);
            }
        }
        changed(key, oldValue, value);
        return true;
    }

    @Override
    public ModelElement2 getModelPropertyAsCompositeMetaModelElement(String key) {
        // Composite access is single access, but only for owned elements; plain references go to
        // the superclass.
        if (kindOf(key) == MetaAttribute.OWNED_ELEMENT) {
            return getModelPropertyAsMetaModelElement(key);
        }
        return super.getModelPropertyAsCompositeMetaModelElement(key);
    }

    @Override
    public boolean setModelPropertyAsCompositeMetaModelElement(String key, ModelElement2 value) {
        if (kindOf(key) == MetaAttribute.OWNED_ELEMENT) {
            return setModelPropertyAsMetaModelElement(key, value);
        }
        return super.setModelPropertyAsCompositeMetaModelElement(key, value);
    }

    /** Sets a property that holds a text (a type written as "int") or an element to the text. */
    public boolean setModelPropertyAsTextMetaModelElement(String key, String value) {
        // Clearing the element first drops its handler and any relationship listing before the
        // text is set.
        setModelPropertyAsMetaModelElement(key, null);
        return setModelPropertyAsString(key, value);
    }

    // ---- collections ----

    /**
     * The list a collection property holds, made on first use; its members are told of the
     * reference, and the members of an owned list join this element's repository.
     */
    private MetaModelElement collection(String key, int kind) {
        // A list key holds only the list made below, so the cast relies on nothing else being
        // stored under it.
        ElementCollection collection = (ElementCollection) values.get(key);
        if (collection == null) {
            // The list is made on first read, so even a getter stores an empty list; writeContent
            // skips empty lists.
            collection = new ModelElementList();
            ReferenceHandler referrer = new CollectionReferenceHandler(this, key);
            referrers.put(key, referrer);
            collection.addChangeHandler(new CollectionChangeHandler(this, key, referrer, kind == MetaAttribute.OWNED_LIST));
            values.put(key, collection);
        }
        return collection;
    }

    @Override
    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String key) {
        int kind = kindOf(key);
        if (kind == MetaAttribute.OWNED_LIST || kind == MetaAttribute.LIST) {
            return collection(key, kind);
        }
        return super.getModelPropertyAsMetaModelElementCollection(key);
    }

    @Override
    public boolean setModelPropertyAsMetaModelElementCollection(String key, MetaModelElement value) {
        int kind = kindOf(key);
        if (kind == MetaAttribute.OWNED_LIST || kind == MetaAttribute.LIST) {
            // The existing list is refilled rather than replaced, so the change handler made for
            // it stays in place.
            collection(key, kind).setAll(value);
            return true;
        }
        return super.setModelPropertyAsMetaModelElementCollection(key, value);
    }

    @Override
    public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String key) {
        if (kindOf(key) == MetaAttribute.OWNED_LIST) {
            return collection(key, MetaAttribute.OWNED_LIST);
        }
        return super.getModelPropertyAsCompositeMetaModelElementCollection(key);
    }

    @Override
    public boolean setModelPropertyAsCompositeMetaModelElementCollection(String key, MetaModelElement value) {
        if (kindOf(key) == MetaAttribute.OWNED_LIST) {
            return setModelPropertyAsMetaModelElementCollection(key, value);
        }
        return super.setModelPropertyAsCompositeMetaModelElementCollection(key, value);
    }

    // ---- for editors ----

    @Override
    public ModelProperty getModelPropertyByName(String key) {
        // A default of the wrong class falls back to false, 0 or null.
        String label = LabelText.format(key);
        Object defaultValue = DefaultValues.getDefault(getModelType(), key);
        switch (kindOf(key)) {
            case MetaAttribute.FLAG:
                return new BoolProperty(this, key, label, true, Boolean.TRUE.equals(defaultValue));
            case MetaAttribute.NUMBER:
                return new IntProperty(this, key, label, true, defaultValue instanceof Number ? ((Number) defaultValue).intValue() : 0);
            case MetaAttribute.TEXT:
                return new StringProperty(this, key, label, true, defaultValue instanceof String ? (String) defaultValue : null);
            case MetaAttribute.TEXT_OR_ELEMENT:
                return new PropertyValue(this, key, label, true);
            case MetaAttribute.DOCUMENTATION:
                return new DocumentationProperty(this, key, label, true, null);
            case MetaAttribute.ELEMENT:
            case MetaAttribute.OWNED_ELEMENT:
                MetaAttribute attribute = getElementType().findAttribute(key);
                // Allowed types are given only for association attributes, and null for any other.
                return new ChoiceProperty(this, key, label, true,
                        attribute instanceof AssociationAttribute ? ((AssociationAttribute) attribute).getAllowedTypes() : null);
            case MetaAttribute.LIST:
            case MetaAttribute.OWNED_LIST:
                return "stereotypes".equals(key) ? new StereotypesProperty(this, key, label, true, null)
                        : new CollectionProperty(this, key, label, true, null);
            default:
                return super.getModelPropertyByName(key);
        }
    }

    // ---- stereotypes, tagged values and comments, as the code generator reads them ----

    /** The tagged values: the children of the element's tagged value container. */
    public v.busf taggedValues() {
        ModelElement2 container = getModelPropertyAsMetaModelElement("taggedValues");
        if (container instanceof v.busf) {
            return (v.busf) container;
        }
        // An element with no tagged value container gets an empty one, so callers can iterate
        // without a null check.
        return new v.busf() {
            public Iterator childIterator() {
                return Collections.emptyIterator();
            }
        };
    }

    /** The stereotypes applied (UmlClassifier): the "stereotypes" collection, empty where it holds none. */
    public ElementCollection getStereotypes() {
        MetaModelElement stereotypes = getModelPropertyAsMetaModelElementCollection("stereotypes");
        // The new collection is not stored, so adding to it changes nothing on the element.
        return stereotypes instanceof ElementCollection ? (ElementCollection) stereotypes : new ElementCollection();
    }

    /** The "stereotypes" property. */
    public v.caew stereotypes() {
        return (CollectionProperty) getModelPropertyByName("stereotypes");
    }

    public v.citx comments() {
        // The list is fetched once, and the iterator follows its later contents. A null from the
        // superclass reads as no comments.
        final MetaModelElement comments = getModelPropertyAsMetaModelElementCollection("comments");
        return new v.citx() {
            public Iterator iterator() {
                return comments == null ? Collections.emptyIterator() : comments.iterator();
            }
        };
    }

    // ---- persistence ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        ModelNode node = super.writeContent(format);
        for (Iterator i = getElementType().attributeIterator(); i.hasNext();) {
            MetaAttribute attribute = (MetaAttribute) i.next();
            String key = attribute.getName();
            Object value = values.get(key);
            // Nothing is written for an unset value.
            if (value == null || "fromRelationships".equals(key) || "toRelationships".equals(key)) {
                continue;
            }
            switch (attribute.getTypeCode()) {
                case MetaAttribute.LIST:
                case MetaAttribute.OWNED_LIST:
                    // Empty lists are not written, so a list made only by a read leaves nothing in
                    // the file.
                    if (!((MetaModelElement) value).isEmpty()) {
                        writeElement(node, format, key, (MetaModelElement) value, attribute.getTypeCode() == MetaAttribute.OWNED_LIST);
                    }
                    break;
                case MetaAttribute.ELEMENT:
                case MetaAttribute.OWNED_ELEMENT:
                case MetaAttribute.TEXT_OR_ELEMENT:
                    if (value instanceof ModelElement2) {
                        // A text-or-element key is written as an element or as text, depending on
                        // what it holds now.
                        writeElement(node, format, key, (ModelElement2) value, attribute.getTypeCode() == MetaAttribute.OWNED_ELEMENT);
                    } else {
                        writeString(node, key, (String) value);
                    }
                    break;
                default:
                    // Numbers and flags are written as String.valueOf text, such as 2 or true.
                    // Choices are saved by code, not by label.
                    writeString(node, key, String.valueOf(value));
            }
        }
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        super.readContent(node, format, monitor);
        for (Iterator i = getElementType().attributeIterator(); i.hasNext();) {
            MetaAttribute attribute = (MetaAttribute) i.next();
            String key = attribute.getName();
            // Only keys the element type declares are read in this loop.
            Object value = node.getPropertyValue(key);
            // A key absent from the node leaves the value as it is.
            if (value == null) {
                continue;
            }
            switch (attribute.getTypeCode()) {
                case MetaAttribute.LIST:
                case MetaAttribute.OWNED_LIST:
                    // Members are read into a new collection and then copied into the property's
                    // own list, so they pass through that list's change handler.
                    ElementCollection members = new ElementCollection();
                    ModelElement2[] elements = readElements(node, format, key, null, attribute.getTypeCode() == MetaAttribute.OWNED_LIST, monitor);
                    for (int j = 0; j < elements.length; j++) {
                        members.add(elements[j]);
                    }
                    setModelPropertyAsMetaModelElementCollection(key, members);
                    break;
                case MetaAttribute.NUMBER:
                    setModelPropertyAsInt(key, readInt(node, key, 0));
                    break;
                case MetaAttribute.FLAG:
                    setModelPropertyAsBoolean(key, readBoolean(node, key, false));
                    break;
                default:
                    // A text-or-element key is told apart by what the node holds: a String is
                    // text, and anything else is read as an element.
                    if (value instanceof String) {
                        setModelPropertyAsString(key, (String) value);
                    } else {
                        // Setting "from" or "to" here also lists this relationship on its ends,
                        // which is how fromRelationships and toRelationships come back after a
                        // load.
                        setModelPropertyAsMetaModelElement(key, readElement(node, format, key, (ModelElement2) null,
                                attribute.getTypeCode() == MetaAttribute.OWNED_ELEMENT, monitor));
                    }
            }
        }
    }

    /** The labels of a choice property's values, by their code, or null for another property. */
    public static String[] getChoiceLabels(String key) {
        String[] labels = CHOICES.get(key);
        // A copy, so callers cannot change the labels every element reads.
        return labels == null ? null : labels.clone();
    }

    // ---- the relationships the element is a side of (RelationshipElement) ----

    private java.util.List<ModelElement2> relationshipsOf(String key) {
        java.util.List<ModelElement2> found = new java.util.ArrayList<ModelElement2>();
        // Only a LIST-kind key gives members. Any other key, an undeclared one included, gives an
        // empty list.
        MetaModelElement relationships = kindOf(key) == MetaAttribute.LIST ? getModelPropertyAsMetaModelElementCollection(key) : null;
        if (relationships != null) {
            for (Iterator i = relationships.iterator(); i.hasNext();) {
                found.add((ModelElement2) i.next());
            }
        }
        return found;
    }

    /**
     * The ends on this element's side (the relationship's owned end of the key) of its
     * relationships: those whose "from" (fromRelationships) or "to" (toRelationships) is this element.
     */
    private java.util.List<RelationshipEnd2> endsOf(String key, String endKey) {
        java.util.List<RelationshipEnd2> ends = new java.util.ArrayList<RelationshipEnd2>();
        // Any key but "fromRelationships" is taken as the "to" side.
        String side = "fromRelationships".equals(key) ? "from" : "to";
        for (ModelElement2 relationship : relationshipsOf(key)) {
            // Only relationships whose side names this very element count.
            if (relationship.getModelPropertyAsMetaModelElement(side) != this) {
                continue;
            }
            ModelElement2 end = relationship.getModelPropertyAsCompositeMetaModelElement(endKey);
            // An end of another class, or no end, is left out, so end counts can be lower than
            // relationship counts.
            if (end instanceof RelationshipEnd2) {
                ends.add((RelationshipEnd2) end);
            }
        }
        return ends;
    }

    /**
     * This counts relationships, while fromRelationshipEndCount counts only those with an end.
     */
    public int fromRelationshipCount() {
        return relationshipsOf("fromRelationships").size();
    }

    public int toRelationshipCount() {
        return relationshipsOf("toRelationships").size();
    }

    public int fromRelationshipEndCount() {
        return endsOf("fromRelationships", "fromEnd").size();
    }

    public int toRelationshipEndCount() {
        return endsOf("toRelationships", "toEnd").size();
    }

    /**
     * Each call rebuilds the list, so a loop over indexes scans again on every step. An index out
     * of range throws IndexOutOfBoundsException.
     */
    public RelationshipEnd2 getFromRelationshipEndAt(int index) {
        return endsOf("fromRelationships", "fromEnd").get(index);
    }

    public RelationshipEnd2 getToRelationshipEndAt(int index) {
        return endsOf("toRelationships", "toEnd").get(index);
    }

    public RelationshipEnd2[] toFromRelationshipEndArray() {
        java.util.List<RelationshipEnd2> ends = endsOf("fromRelationships", "fromEnd");
        return ends.toArray(new RelationshipEnd2[ends.size()]);
    }

    public RelationshipEnd2[] toToRelationshipEndArray() {
        java.util.List<RelationshipEnd2> ends = endsOf("toRelationships", "toEnd");
        return ends.toArray(new RelationshipEnd2[ends.size()]);
    }
}
