package app.ui;

/** The activations registered with a lifeline (ClassifierFigure.syncNickname): its "activations" list. */
public class NicknameRegistry {

    private final ModelElement2 owner;
    private final String key;

    public NicknameRegistry(ModelElement2 owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    private ElementCollection items() {
        // The key names the collection property, and this may return null.
        return (ElementCollection) owner.getModelPropertyAsMetaModelElementCollection(key);
    }

    public int count() {
        ElementCollection items = items();
        // Gives 0 when the owner has no such collection.
        return items == null ? 0 : items.size();
    }

    public boolean hasKey(ModelElement2 element) {
        ElementCollection items = items();
        return items != null && items.contains(element);
    }

    public void add(ModelElement2 element) {
        ElementCollection items = items();
        // A missing collection or an element already there changes nothing, and the owner is
        // marked modified only when an element is really added.
        if (items != null && !items.contains(element)) {
            items.add(element);
            owner.modified();
        }
    }
}
