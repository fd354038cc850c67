package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * The grid of the Properties pane as its value editor (PropertyValueEditor) sees it: the table
 * edited in, the elements a property's value may be chosen among, and the giving of a value to
 * the property (one undo step, PropertiesPane.apply).
 */
public class PropertyTable {

    private final PropertiesPane pane;

    public PropertyTable(PropertiesPane pane) {
        this.pane = pane;
    }

    public JTable getTable() {
        return pane.getTable();
    }

    /** Shows the element in the label: its name (and kind), or nothing. */
    static void updateModelLabel(PropertyTable table, ModelElement2 element, JLabel label) {
        label.setText(element == null ? "" : new ProjectFrame.ElementLabel(element).toString());
    }

    /**
     * The elements of the owner's project the property may refer to: those of its allowed types,
     * or every named element where it names none; the owner itself is not offered.
     */
    List<ModelElement2> candidatesFor(ModelProperty property) {
        List<ModelElement2> candidates = new ArrayList<ModelElement2>();
        ModelElement2 owner = property.getOwner();
        ModelRepository2 repository = owner.getModelRepository();
        if (repository == null) {
            return candidates;
        }
        String[] types = property instanceof ChoiceProperty ? ((ChoiceProperty) property).getChoices() : null;
        if (types != null && types.length > 0) {
            for (Iterator i = repository.iteratorForTypes(types); i.hasNext();) {
                Object element = i.next();
                if (element != owner && element instanceof ModelElement2) {
                    candidates.add((ModelElement2) element);
                }
            }
        } else {
            collect(repository.getRoot(), owner, candidates);
        }
        return candidates;
    }

    private static void collect(ModelElement2 parent, ModelElement2 owner, List<ModelElement2> candidates) {
        ModelElement2[] children = parent.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (children[i] != owner && !(children[i] instanceof Diagram2) && !(children[i] instanceof DiagramElement)
                    && children[i].getName() != null && children[i].getName().length() > 0) {
                candidates.add(children[i]);
            }
            collect(children[i], owner, candidates);
        }
    }

    /** Gives the property the value, as one undo step, where it differs from the value it has. */
    void apply(ModelProperty property, Object value) {
        Object old = property.getValue();
        if (value == null ? old != null : !value.equals(old)) {
            pane.apply(property, value);
        }
    }

    // ---- the rendering of the value cells (ValueCellRenderer) ----

    /** The client property of a rendered value cell that is highlighted: its value is set, not the default. */
    static final String HIGHLIGHT_KEY = "propertyTable.highlight";

    /** A value that differs from the property's default stands out. */
    static boolean isHighlighted(TableCellValue cell) {
        return cell.getProperty().isValueSet();
    }

    /** Over a highlighted cell's background, a bar down its left side. */
    void paintRendererBackground(java.awt.Graphics g, ValueCellRenderer renderer) {
        if (Boolean.TRUE.equals(renderer.getClientProperty(HIGHLIGHT_KEY))) {
            paintHighlight(g, renderer);
        }
    }

    static void paintHighlight(java.awt.Graphics g, javax.swing.JComponent cell) {
        g.setColor(javax.swing.UIManager.getColor("Table.selectionBackground") != null
                ? javax.swing.UIManager.getColor("Table.selectionBackground") : java.awt.Color.BLUE);
        g.fillRect(0, 0, 3, cell.getHeight());
    }

    /** Shows the element in the label of an element's cell. */
    void updateElementLabel(ModelElement2 element, JLabel label) {
        updateModelLabel(this, element, label);
    }
}
