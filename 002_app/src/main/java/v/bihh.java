package v;

/**
 * The class of a property of kind 16, a documentation (MetaAttribute.DOCUMENTATION): what ModelElementBase2.getMetaClass gives for
 * such an attribute (loaded by this name). The property an element gives for it
 * (GenericModelElement.getModelPropertyByName, a DocumentationProperty) is one.
 */
public interface bihh {
}
