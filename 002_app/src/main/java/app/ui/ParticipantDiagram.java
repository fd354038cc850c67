package app.ui;

/**
 * An element with a diagram of its own ("diagramId") and the participants of its "participants" list.
 */
public class ParticipantDiagram extends GenericModelElement {

    public ParticipantDiagram(ElementType2 elementType) {
        super(elementType);
    }

    public Diagram2 getDiagramId() {
        ModelElement2 value = getModelPropertyAsMetaModelElement("diagramId");
        // Null where "diagramId" is unset or names an element that is not a Diagram2.
        return value instanceof Diagram2 ? (Diagram2) value : null;
    }

    /** The items of the "participants" list. */
    public ItemList getParticipants() {
        // The list is read under the property name "participants".
        return ElementItemList.of(this, "participants");
    }
}
