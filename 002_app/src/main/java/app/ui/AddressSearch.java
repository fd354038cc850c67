package app.ui;

/**
 * A search for an element's address through the model indices (NameUtil.searchAddress): asked of
 * each index, from the top one down.
 */
public abstract class AddressSearch {

    /** What the index says of the element; null: nothing, search every sub-index. */
    public abstract AddressMatch search(MetaModelClass index);

    /** The address of the element with the id listed in the index: the ids of the indices above it, then its own. */
    protected static FileLocator addressOf(MetaModelClass index, String id) {
        StringBuilder address = new StringBuilder(id);
        // Walks up to the top index, putting each id in front, so the top id comes first; an index
        // without an id adds nothing. Example: e3 listed in p2, below m1, gives "m1:p2:e3".
        for (MetaModelClass i = index; i != null; i = i.getParentIndex()) {
            if (i.getId() != null && i.getId().length() > 0) {
                address.insert(0, i.getId() + ":");
            }
        }
        return new FileLocator(address.toString());
    }
}
