package app.ui;

/**
 * Searches the address of the element at the end of a path of ids: each index on the path names
 * the next id's sub-index, so only that one is searched.
 */
public class PathAddress extends AddressSearch {

    private final String[] guids;

    public PathAddress(String[] guids) {
        this.guids = guids;
    }

    @Override
    public AddressMatch search(MetaModelClass index) {
        // An index with no id starts the walk at the first id of the path (level 0).
        int level = 0;
        String indexId = index.getId();
        if (indexId != null && indexId.length() > 0) {
            // The level is one past the index's own id on the path. For example, with path
            // {"a","b","c"}, an index with id "a" gives level 1, and "b" is searched next.
            level = java.util.Arrays.asList(guids).indexOf(indexId) + 1;
            // The index's id is not on the path, so the element is not below it.
            if (level == 0) {
                return new AddressMatch(null, null);
            }
        }
        // The index is the last id of the path itself, so there is nothing left below it to look
        // for.
        if (level >= guids.length) {
            return new AddressMatch(null, null);
        }
        String next = guids[level];
        // At the last id, for example "c" seen from index "b", the address is found only where the
        // index has a model file of that id.
        if (level == guids.length - 1) {
            return new AddressMatch(index.getModelFile(next) == null ? null : addressOf(index, next), null);
        }
        // Not the last id yet: the search goes on in the sub-index of the next id.
        return new AddressMatch(null, next);
    }
}
