package app.ui;

import java.util.List;

/** Finds the stencil category types of a library (the controller's selection handler). */
public class ShapeManager {

    private final StencilManager library;

    public ShapeManager(StencilManager library) {
        this.library = library;
    }

    /** The first category type, folder by folder, that the matcher accepts; null if none does. */
    public DiagramType2 findDiagramType(DiagramTypeMatcher matcher) {
        // The folder and category lists are raw; entries of any other type throw
        // ClassCastException.
        List folders = library.getStencilFolders();
        for (int i = 0; i < folders.size(); i++) {
            List categories = ((StencilFolder) folders.get(i)).getCategories();
            for (int j = 0; j < categories.size(); j++) {
                DiagramType2 type = ((StencilCategory) categories.get(j)).getDiagramType();
                // Folders and categories are tried in list order, so an earlier folder wins when
                // two types match.
                if (matcher.matches(type)) {
                    return type;
                }
            }
        }
        return null;
    }
}
