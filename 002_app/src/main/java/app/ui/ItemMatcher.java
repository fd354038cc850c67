package app.ui;

/**
 * Matches the category type named by a locator whose item the library holds too (the type named
 * by the path alone may not hold the item).
 */
public class ItemMatcher implements DiagramTypeMatcher {

    private final StencilManager library;

    private final StencilLocator path;

    public ItemMatcher(StencilManager library, StencilLocator path) {
        this.library = library;
        this.path = path;
    }

    public boolean matches(DiagramType2 type) {
        // The path is checked first; the library is searched only when the folder and category
        // names match.
        return new ItemPathMatcher(path).matches(type)
                && library.findItemByPath(type.getFolder().getName(), type.getName(), path.getItemName()) != null;
    }
}
