package v;

/**
 * The class of a property of kind 9, a referred element (MetaAttribute.ELEMENT): what ModelElementBase2.getMetaClass gives for
 * such an attribute (loaded by this name). The property an element gives for it
 * (GenericModelElement.getModelPropertyByName, a ChoiceProperty) is one.
 */
public interface wgk {
}
