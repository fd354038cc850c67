package app.ui;

/**
 * The tagged value container of an element (type "TaggedValueContainer") as the element that
 * holds it sees it: it knows that element as its owner (an owned element has no parent), and finds
 * its tagged values by name.
 */
public class TaggedValueContainer extends TaggedValueContainerModel {

    private ModelElement2 ownerElement;

    public TaggedValueContainer(ElementType2 elementType) {
        super(elementType);
    }

    /** The element that holds the container; null takes it from its former owner. */
    public void setOwner(RequirementElement owner) {
        // A null owner makes getOwner fall back to the inherited owner.
        ownerElement = owner;
    }

    /** The element that holds the container where one is set, else as any element. */
    @Override
    public ModelOwner getOwner() {
        // With no owner set, this falls back to the inherited owner.
        return ownerElement != null ? ownerElement : super.getOwner();
    }

    /** The first tagged value of the name, or null. */
    public ModelElement2 getChildByName(String name) {
        // Only children of type "TaggedValue" are searched.
        return getChildByName("TaggedValue", name);
    }
}
