package app.ui;

/**
 * Listens to the collection held by one property of an element: a member that joins the
 * collection is referenced by the property (and, for a composite property, attached to the
 * owner's repository); a member that leaves is released. Either way the owner is marked modified
 * and fires a change of the property.
 */
public class CollectionChangeHandler {

    private final ModelElement2 owner;
    private final String featureName;
    private final ReferenceHandler referrer;
    private final boolean composite;

    public CollectionChangeHandler(ModelElement2 owner, String featureName, ReferenceHandler referrer,
            boolean composite) {
        this.owner = owner;
        this.featureName = featureName;
        this.referrer = referrer;
        this.composite = composite;
    }

    public ModelElement2 getOwner() {
        return owner;
    }

    public String getFeatureName() {
        return featureName;
    }

    public boolean isComposite() {
        return composite;
    }

    void elementAdded(MetaModelElement collection, ModelElement2 element) {
        // The member is referenced before anything fires, so listeners already see it referenced.
        element.addReferencedBy(referrer);
        ModelRepository2 repository = owner.getModelRepository();
        // Only composite members are attached, and only when the owner has a repository and the
        // member is in another one or in none.
        if (composite && repository != null && element.getModelRepository() != repository) {
            repository.attachElement(element, false);
        }
        owner.modified();
        // For an addition the old value is null and the new value is the member. elementRemoved
        // fires the reverse.
        owner.r_firePropertyChange(featureName, null, element);
        owner.r_updateTicketFromProject();
    }

    void elementRemoved(MetaModelElement collection, ModelElement2 element) {
        // A removed member stays in whatever repository it is in; only the reference is released.
        element.removeReferencedBy(referrer);
        owner.modified();
        owner.r_firePropertyChange(featureName, element, null);
        owner.r_updateTicketFromProject();
    }

    void elementsReordered(MetaModelElement collection) {
        owner.modified();
        // A reorder fires the collection itself as the new value, and does not update the ticket.
        owner.r_firePropertyChange(featureName, null, collection);
    }
}
