package v;

/**
 * The class of a property of kind 19, a text or a referred element (MetaAttribute.TEXT_OR_ELEMENT): what ModelElementBase2.getMetaClass gives for
 * such an attribute (loaded by this name). The property an element gives for it
 * (GenericModelElement.getModelPropertyByName, a PropertyValue) is one.
 */
public interface aiqw {
}
