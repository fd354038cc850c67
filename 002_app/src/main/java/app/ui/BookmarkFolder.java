package app.ui;

/**
 * A folder of bookmarks (type "BookmarkFolder"): the bookmarks it holds, its "Bookmark" children
 * (its shared models), and folders of its own.
 */
public class BookmarkFolder extends GenericModelElement {

    public BookmarkFolder(ElementType2 elementType) {
        super(elementType);
    }

    /** The bookmarks the folder holds, to take out, add and find by name. */
    public SharedModelList getSharedModels() {
        // Each call makes a new list over this folder.
        return new SharedModelList(this);
    }
}
