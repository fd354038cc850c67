package app.ui;

/** Matches the category type named by a locator's folder and category names. */
public class ItemPathMatcher implements DiagramTypeMatcher {

    private final StencilLocator path;

    public ItemPathMatcher(StencilLocator path) {
        this.path = path;
    }

    public boolean matches(DiagramType2 type) {
        // Both names must match exactly, case included; the category name is compared first.
        return type.getName().equals(path.getDiagramTypeName())
                && type.getFolder().getName().equals(path.getFolderName());
    }
}
