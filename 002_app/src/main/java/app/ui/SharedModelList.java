package app.ui;

/**
 * The bookmarks of a bookmark folder (BookmarkFolder.getSharedModels): its "Bookmark" children;
 * adding one takes it from the folder it was in.
 */
public class SharedModelList {

    static final String TYPE = "Bookmark";

    private final BookmarkFolder folder;

    public SharedModelList(BookmarkFolder folder) {
        this.folder = folder;
    }

    public SharedModel[] toArray() {
        // A new array on each call, so changing it leaves the folder as it is.
        ModelElement2[] children = folder.toChildrenArray(TYPE);
        SharedModel[] models = new SharedModel[children.length];
        for (int i = 0; i < children.length; i++) {
            // Each "Bookmark" child is cast; one that is not a SharedModel throws
            // ClassCastException.
            models[i] = (SharedModel) children[i];
        }
        return models;
    }

    /** The first bookmark of the name, or null. */
    public SharedModel find(String name) {
        return (SharedModel) folder.getChildByName(TYPE, name);
    }

    public void add(SharedModel model) {
        folder.addChild(model);
    }

    public void remove(SharedModel model) {
        folder.removeChild(model);
    }
}
