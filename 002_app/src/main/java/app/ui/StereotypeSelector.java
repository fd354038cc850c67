/*
 * Lets the user choose which stereotypes apply to an element. select lists each non-deleted
 * stereotype in the repository of the property owner given to the constructor. It preselects those
 * the property already holds and shows the list in a selector dialog. OK returns the selected
 * stereotypes as an ElementCollection in list order; cancel returns null.
 */
package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Chooses the stereotypes of an element of the model type: the project's stereotypes listed by
 * name, those applied selected; OK gives the ones selected (in the project's order).
 */
public class StereotypeSelector implements PropertySelector {

    private final Diagram2 diagram;
    private final String modelType;
    private final StereotypesProperty property;

    public StereotypeSelector(Diagram2 diagram, String modelType, StereotypesProperty property) {
        this.diagram = diagram;
        this.modelType = modelType;
        this.property = property;
    }

    /**
     * The second argument is never read. With no repository the list is empty, and OK then returns
     * an empty collection.
     */
    public Object select(Component parent, ModelProperty ignored) {
        ModelRepository2 repository = property.getOwner().getModelRepository();
        List stereotypes = new ArrayList();
        if (repository != null) {
            for (Iterator i = repository.elementsOfType("Stereotype"); i.hasNext();) {
                ModelElement2 stereotype = (ModelElement2) i.next();
                if (!stereotype.isDeleted()) {
                    stereotypes.add(stereotype);
                }
            }
        }
        final JList list = new JList(stereotypes.toArray());
        list.setName("stereotypes");
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        list.setCellRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList l, Object value, int index, boolean selected,
                    boolean focus) {
                // The list holds the elements themselves; only the text shown is swapped for each
                // name, so the selected values are still elements.
                return super.getListCellRendererComponent(l, ((ModelElement2) value).getName(), index, selected, focus);
            }
        });
        ModelElement2[] applied = property.getElementArray();
        for (int i = 0; i < applied.length; i++) {
            // indexOf matches by equals. An applied stereotype that is deleted or missing from the
            // list gets no row, stays unselected, and so is dropped from the result on OK.
            int index = stereotypes.indexOf(applied[i]);
            if (index >= 0) {
                list.addSelectionInterval(index, index);
            }
        }
        SelectorDialog dialog = new SelectorDialog(parent,
                Localizer.getInstance().translate("Stereotypes") + " - " + TypeLabels.getInstance().typeDisplayName(modelType),
                new JScrollPane(list));
        // A cancelled dialog gives null, which is distinct from an empty collection, where every
        // stereotype was deselected.
        if (!dialog.showDialog()) {
            return null;
        }
        ElementCollection chosen = new ElementCollection();
        // Selected items come back in index order: if rows 2 and 0 are selected, row 0's
        // stereotype comes first.
        Object[] values = list.getSelectedValues();
        for (int i = 0; i < values.length; i++) {
            chosen.add((ModelElement2) values[i]);
        }
        return chosen;
    }
}
