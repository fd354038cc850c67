package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;

/**
 * Chooses the base classifier of an element: one of the project's classes, or none.
 */
public class ClassifierSelector implements PropertySelector {

    private final Diagram2 diagram;

    public ClassifierSelector(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public Object select(Component parent, ModelProperty property) {
        ModelRepository2 repository = property.getOwner().getModelRepository();
        // The names and the classes are kept at the same positions, so the combo's selected index
        // picks the class directly from the second list.
        List names = new ArrayList();
        List classes = new ArrayList();
        names.add(Localizer.getInstance().translate("(none)"));
        // Position 0 is the "(none)" entry, with null as its class.
        classes.add(null);
        if (repository != null) {
            for (Iterator i = repository.elementsOfType("Class"); i.hasNext();) {
                ModelElement2 element = (ModelElement2) i.next();
                names.add(element.getName());
                classes.add(element);
            }
        }
        JComboBox combo = new JComboBox(names.toArray());
        // A current value that is not among the project's classes gives -1, and the combo then
        // shows "(none)".
        int current = classes.indexOf(property.getValue());
        combo.setSelectedIndex(current < 0 ? 0 : current);
        SelectorDialog dialog = new SelectorDialog(parent, property.getDisplayName(), combo);
        // A cancelled dialog returns null, meaning no change.
        if (!dialog.showDialog()) {
            return null;
        }
        Object chosen = classes.get(combo.getSelectedIndex());
        // Choosing "(none)" returns NONE rather than null, so that it differs from a cancelled
        // dialog.
        return chosen == null ? NONE : chosen;
    }
}
