package app.ui;

/**
 * A reference a property of an element holds to another element, as the element referred to keeps
 * it (ModelElement2.toReferencedByArray): by the property's name, from the element that holds it.
 */
public abstract class ModelReferenceEntry implements ReferenceHandler {

    /** The name of the property that holds the reference. */
    public String getName() {
        // Name and target are the reference handler's feature name and owner under other names.
        return getFeatureName();
    }

    /** The element whose property holds the reference. */
    public ModelElement2 getTarget() {
        return getOwner();
    }
}
