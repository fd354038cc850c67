package app.ui;

/**
 * The reference a collection-valued property of an element holds to each of its members.
 */
public class CollectionReferenceHandler extends ModelReferenceEntry {

    private final ModelElement2 owner;
    private final String featureName;

    public CollectionReferenceHandler(ModelElement2 owner, String featureName) {
        this.owner = owner;
        this.featureName = featureName;
    }

    public ModelElement2 getOwner() {
        return owner;
    }

    public String getFeatureName() {
        return featureName;
    }

    private MetaModelElement getCollection() {
        // The plain collection is tried first, then the composite one under the same name.
        MetaModelElement collection = owner.getModelPropertyAsMetaModelElementCollection(featureName);
        if (collection == null) {
            collection = owner.getModelPropertyAsCompositeMetaModelElementCollection(featureName);
        }
        return collection;
    }

    /** Takes the target out of the collection; the answer is the index it had there. */
    public Object removeReference(ModelElement2 target) {
        MetaModelElement collection = getCollection();
        if (collection == null) {
            return null;
        }
        // The index is taken before removal so that restoreReference can put the target back where
        // it was.
        int index = collection.indexOf(target);
        if (index < 0) {
            // An absent target answers null, and restoreReference then does nothing.
            return null;
        }
        collection.remove(target);
        return Integer.valueOf(index);
    }

    public void restoreReference(ModelElement2 target, Object index) {
        MetaModelElement collection = getCollection();
        if (collection != null && index != null && !collection.contains(target)) {
            // A target already present is not added twice. The index is capped at the current
            // size: index 5 in a list now of 3 inserts at 3, the end.
            collection.insert(target, Math.min(((Integer) index).intValue(), collection.size()));
        }
    }
}
