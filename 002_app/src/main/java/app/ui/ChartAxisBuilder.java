package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the rows or columns of a chart diagram: the entries it has, then the entries asked for
 * that it lacks; and lists the elements an axis stands for, in the repository given.
 */
public class ChartAxisBuilder {

    private final ModelRepository2 repository;

    public ChartAxisBuilder(ModelRepository2 repository) {
        this.repository = repository;
    }

    public AxisEntry[] build(AxisEntry[] current, AxisEntry[] entries) {
        List<AxisEntry> axis = new ArrayList<AxisEntry>();
        // A null current axis counts as empty; entries must not be null.
        for (int i = 0; current != null && i < current.length; i++) {
            axis.add(current[i]);
        }
        for (int i = 0; i < entries.length; i++) {
            // Entries already present by equals are not added again, so the current order stays
            // and new entries follow: current [a, b] with entries [b, c] gives [a, b, c].
            if (!axis.contains(entries[i])) {
                axis.add(entries[i]);
            }
        }
        return axis.toArray(new AxisEntry[axis.size()]);
    }

    /** The elements the axis stands for, each once, in the axis's order. */
    public ModelElement2[] elementsOf(AxisEntry[] axis) {
        List<ModelElement2> elements = new ArrayList<ModelElement2>();
        for (int i = 0; axis != null && i < axis.length; i++) {
            // An entry with an element stands for that element; one without stands for all
            // elements of its model type in the repository.
            if (axis[i].getElement() != null) {
                if (!elements.contains(axis[i].getElement())) {
                    elements.add(axis[i].getElement());
                }
            } else {
                for (Iterator it = repository.elementsOfType(axis[i].getModelType()); it.hasNext();) {
                    ModelElement2 element = (ModelElement2) it.next();
                    // Deleted elements are skipped only for type entries; an element set directly
                    // is listed even if deleted.
                    if (!element.isDeleted() && !elements.contains(element)) {
                        elements.add(element);
                    }
                }
            }
        }
        return elements.toArray(new ModelElement2[elements.size()]);
    }
}
