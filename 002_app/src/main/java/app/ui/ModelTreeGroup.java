package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A diagram type in the diagram navigator, with the project's diagrams of that type.
 */
class ModelTreeGroup {

    private final String label;

    /**
     * The raw type, kept apart from the label that is shown.
     */
    private final String diagramType;

    private final List<ModelTreeItem> items = new ArrayList<ModelTreeItem>();

    ModelTreeGroup(String label, String diagramType) {
        this.label = label;
        this.diagramType = diagramType;
    }

    String getDiagramType() {
        return diagramType;
    }

    void add(ModelTreeItem item) {
        items.add(item);
    }

    ModelTreeItem getChildAt(int index) {
        return items.get(index);
    }

    int getChildCount() {
        return items.size();
    }

    boolean isLeaf() {
        return items.isEmpty();
    }

    int indexOf(ModelTreeItem item) {
        return items.indexOf(item);
    }

    public String toString() {
        // The count is read on each call: with three diagrams, a label L shows as "L (3)".
        return label + " (" + items.size() + ")";
    }
}
