package app.ui;

import java.awt.Component;

import javax.swing.JCheckBox;

/**
 * Chooses whether a relationship's end follows its model element: a yes/no property, ticked or
 * not in the dialog.
 */
public class RelationshipEndSelector implements PropertySelector {

    private final Diagram2 diagram;
    private final BoolProperty property;

    public RelationshipEndSelector(Diagram2 diagram, BoolProperty property) {
        this.diagram = diagram;
        this.property = property;
    }

    public Object select(Component parent, ModelProperty ignored) {
        // Ticked only where the value is Boolean.TRUE; null or any other value shows unticked.
        JCheckBox box = new JCheckBox(property.getDisplayName(), Boolean.TRUE.equals(property.getValue()));
        SelectorDialog dialog = new SelectorDialog(parent, property.getDisplayName(), box);
        // Null when the dialog is cancelled, else the state of the box.
        return dialog.showDialog() ? Boolean.valueOf(box.isSelected()) : null;
    }
}
