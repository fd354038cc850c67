package v;

/**
 * The class of a property of kind 1, a flag (MetaAttribute.FLAG): what ModelElementBase2.getMetaClass gives for
 * such an attribute (loaded by this name). The property an element gives for it
 * (GenericModelElement.getModelPropertyByName, a BoolProperty) is one.
 */
public interface ahxp {
}
