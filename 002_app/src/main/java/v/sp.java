package v;

/**
 * The class of a property of kind 5, a number (MetaAttribute.NUMBER): what ModelElementBase2.getMetaClass gives for
 * such an attribute (loaded by this name). The property an element gives for it
 * (GenericModelElement.getModelPropertyByName, a IntProperty) is one.
 */
public interface sp {
}
