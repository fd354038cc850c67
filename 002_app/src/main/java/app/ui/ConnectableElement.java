package app.ui;

/**
 * A model element that an association's end may be (AssociationElement): the model's own elements
 * (GenericModelElement), not its diagrams.
 */
public interface ConnectableElement {

    /** The relationships that come to it (their "to" end is this element). */
    ModelBinding[] toToRelationshipArray();
}
