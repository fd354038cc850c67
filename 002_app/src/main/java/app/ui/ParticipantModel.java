package app.ui;

/**
 * The model of an XPDL participant (the element Participant); ElementTypeNames registers its class name under the element's name.
 * A refactoring's collection follows the elements its "participants" items name (ElementCollector).
 */
public class ParticipantModel extends GenericModelElement {

    public ParticipantModel(ElementType2 elementType) {
        super(elementType);
    }

    /** The items of the "participants" list. */
    public ItemList getParticipants() {
        // The list is read under the property name "participants". ElementCollector follows its
        // items.
        return ElementItemList.of(this, "participants");
    }
}
