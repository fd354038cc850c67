package v;

/**
 * The class of a property of kind 7, a list of owned elements (MetaAttribute.OWNED_LIST): what ModelElementBase2.getMetaClass gives for
 * such an attribute (loaded by this name). The property an element gives for it
 * (GenericModelElement.getModelPropertyByName, a CollectionProperty) is one.
 */
public interface cmkv {
}
