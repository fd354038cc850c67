package app.ui;

/**
 * A bookmark (type "Bookmark"): a named place (x, y) on a diagram, held by a bookmark folder
 * (SharedModelList).
 */
public class SharedModel extends GenericModelElement {

    public SharedModel(ElementType2 elementType) {
        // The element type is passed on unchanged; a bookmark adds no state here.
        super(elementType);
    }
}
