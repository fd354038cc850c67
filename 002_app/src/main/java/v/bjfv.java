package v;

/**
 * The class of a property of kind 14, a text (MetaAttribute.TEXT): what ModelElementBase2.getMetaClass gives for
 * such an attribute (loaded by this name). The property an element gives for it
 * (GenericModelElement.getModelPropertyByName, a StringProperty) is one.
 */
public interface bjfv {
}
