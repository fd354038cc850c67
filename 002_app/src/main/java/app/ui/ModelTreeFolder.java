package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of diagram types in the diagram navigator.
 */
class ModelTreeFolder {

    private final String label;

    private final List<ModelTreeGroup> groups = new ArrayList<ModelTreeGroup>();

    ModelTreeFolder(String label) {
        this.label = label;
    }

    void add(ModelTreeGroup group) {
        groups.add(group);
    }

    /**
     * The index must be below getChildCount, or IndexOutOfBoundsException is thrown.
     */
    ModelTreeGroup getChildAt(int index) {
        return groups.get(index);
    }

    int getChildCount() {
        return groups.size();
    }

    /**
     * An empty folder, such as one added for a category with no diagrams, shows as a leaf.
     */
    boolean isLeaf() {
        return groups.isEmpty();
    }

    int indexOf(ModelTreeGroup group) {
        return groups.indexOf(group);
    }

    public String toString() {
        return label;
    }
}
