package app.ui;

/** Fills the lists of the elements a list property of an element holds. */
final class ElementLists {

    private ElementLists() {
    }

    /** The list, with the elements the owner's list property of the key holds added in order. */
    static <T extends ModelElementList> T fill(T list, ModelElement2 owner, String key) {
        MetaModelElement elements = owner == null ? null : owner.getModelPropertyAsMetaModelElementCollection(key);
        // A null owner or a missing collection adds nothing. The list is given back either way.
        for (int i = 0; elements != null && i < elements.size(); i++) {
            list.add(elements.get(i));
        }
        return list;
    }
}
