package app.ui;

import java.util.Comparator;

/**
 * Orders the rows of an element table by their elements' type, then by name.
 */
public class ModelElementTypeComparator implements Comparator {

    private final ModelElementTableModel model;

    public ModelElementTypeComparator(ModelElementTableModel model) {
        this.model = model;
    }

    public int compare(Object o1, Object o2) {
        // Both arguments must be ModelRow; anything else throws ClassCastException here.
        ModelRow row1 = (ModelRow) o1;
        ModelRow row2 = (ModelRow) o2;
        int result = AbstractTableModel2.compareText(row1.getModelElementType(), row2.getModelElementType());
        // Name only breaks ties between rows of the same type.
        return result != 0 ? result : AbstractTableModel2.compareText(row1.getName(), row2.getName());
    }
}
