package app;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

import app.ui.DiagramCategory;
import app.ui.DiagramType;

/**
 * Keeps the diagram types of the New Diagram wizard's tree whose names hold the filter text
 * (ignoring case), and the categories that keep one; an empty filter, or the page's hint text,
 * keeps all.
 */
public class DiagramViewerFilter extends ViewerFilter {

    /** The text the wizard's filter field shows before the user types. */
    public static final String HINT = "type filter text";

    private String filterText = "";

    public void setFilterText(String text) {
        // Null and the hint clear the filter. Any other text is trimmed and lower-cased once here,
        // so " Class " matches "Class Diagram".
        filterText = text == null || HINT.equals(text) ? "" : text.trim().toLowerCase();
    }

    public boolean select(Viewer viewer, Object parent, Object element) {
        if (filterText.length() == 0) {
            return true;
        }
        if (element instanceof DiagramType) {
            return ((DiagramType) element).getName().toLowerCase().indexOf(filterText) >= 0;
        }
        if (element instanceof DiagramCategory) {
            for (DiagramType type : ((DiagramCategory) element).getTypes()) {
                // A category is kept when any of its types is kept, so a category with no types is
                // hidden while filtering.
                if (select(viewer, element, type)) {
                    return true;
                }
            }
            return false;
        }
        // Other elements are never filtered out.
        return true;
    }
}
