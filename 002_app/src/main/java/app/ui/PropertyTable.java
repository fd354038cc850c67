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

    /** Outside the Properties pane: the grid and the property of each of its rows. */
    private JTable table;
    private java.util.function.IntFunction<ModelProperty> rowProperty;

    public PropertyTable(PropertiesPane pane) {
        this.pane = pane;
    }

    public PropertyTable(JTable table, java.util.function.IntFunction<ModelProperty> rowProperty) {
        this.pane = null;
        this.table = table;
        this.rowProperty = rowProperty;
    }

    // ---- the tagged values of an element, a table per stereotype (TaggedValuePanel) ----

    /** The name of the table of the tagged values under no stereotype. */
    static final String NO_STEREOTYPE = "";

    /** The element whose tagged values are edited, and its model. */
    ModelElement2 editedElement;
    ModelRepository2 repository;

    /** Names need not differ among tagged values; no title where there is no stereotype. */
    final AttributeContext support = new AttributeContext() {
        public boolean allowsDuplicateNames() {
            return true;
        }
    };

    /** Whether a table has changes not yet applied to the model. */
    boolean dirty;

    /** The rows found invalid (TaggedValuePanel.validateRows) since the last apply. */
    final ArrayList invalidRows = new ArrayList();
    private boolean invalid;

    /** The tagged values the element had by default, not its own (skipped when a stereotype's are reused). */
    ModelElement2[] defaultTaggedValues;

    /** The names of the stereotypes that have a table of their own. */
    private final List<String> shownStereotypes = new ArrayList<String>();

    /** The Delete key deletes the selected rows of the tagged value table it is typed in. */
    final java.awt.event.KeyListener keyHandler = new java.awt.event.KeyAdapter() {
        public void keyPressed(java.awt.event.KeyEvent e) {
            if (e.getKeyCode() == java.awt.event.KeyEvent.VK_DELETE && e.getSource() instanceof JTable
                    && !((JTable) e.getSource()).isEditing()) {
                TaggedValuePanel panel = (TaggedValuePanel) javax.swing.SwingUtilities.getAncestorOfClass(TaggedValuePanel.class,
                        (JTable) e.getSource());
                if (panel != null) {
                    panel.deleteSelected();
                }
            }
        }
    };

    /** Rows are selected in one table at a time: a selection in one clears the one before. */
    final javax.swing.event.ListSelectionListener selectionHandler = new javax.swing.event.ListSelectionListener() {
        private javax.swing.ListSelectionModel last;

        public void valueChanged(javax.swing.event.ListSelectionEvent e) {
            javax.swing.ListSelectionModel model = (javax.swing.ListSelectionModel) e.getSource();
            if (e.getValueIsAdjusting() || model.isSelectionEmpty()) {
                return;
            }
            if (last != null && last != model) {
                last.clearSelection();
            }
            last = model;
        }
    };

    /** The tagged value tables of the element, made by the caller per stereotype (TaggedValuePanel). */
    PropertyTable(ModelElement2 editedElement) {
        this.pane = null;
        this.editedElement = editedElement;
        this.repository = editedElement.getModelRepository();
    }

    void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /** Notes that a row was found invalid; isInvalid until the rows are cleared. */
    void markInvalid() {
        invalid = true;
    }

    boolean isInvalid() {
        return invalid && !invalidRows.isEmpty();
    }

    /** Notes that the stereotype has a table of its own (isStereotypeShown). */
    void addShownStereotype(String nickname) {
        shownStereotypes.add(nickname);
    }

    /** Whether the stereotype has a table of its own, so its tagged values are not under no stereotype. */
    static boolean isStereotypeShown(PropertyTable table, StubElement stereotype) {
        return table.shownStereotypes.contains(stereotype.getNickname());
    }

    /** The same definition: the one element, or one of the same id. */
    static boolean isSameTagDefinition(PropertyTable table, ModelElement2 definition, ModelElement2 other) {
        if (definition == null || other == null) {
            return false;
        }
        return definition == other || (definition.getId() != null && definition.getId().equals(other.getId()));
    }

    /** The type column shows a row's kind of value by name (DataTypeEditor). */
    static javax.swing.table.TableCellRenderer createTypeRenderer(PropertyTable table, final ArrayList rows) {
        return new javax.swing.table.DefaultTableCellRenderer() {
            private static final long serialVersionUID = 1L;

            public java.awt.Component getTableCellRendererComponent(JTable grid, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                Object text = value instanceof TableCellValue ? DataTypeEditor.nameOf(((TableCellValue) value).getType()) : value;
                return super.getTableCellRendererComponent(grid, text, isSelected, hasFocus, row, column);
            }
        };
    }

    /** Removes the table's selected rows from the list, last first, and tells the table's model. */
    static void deleteSelectedRows(JTable table, ArrayList rows) {
        int[] selected = table.getSelectedRows();
        for (int i = selected.length - 1; i >= 0; i--) {
            rows.remove(selected[i]);
            ((javax.swing.table.AbstractTableModel) table.getModel()).fireTableRowsDeleted(selected[i], selected[i]);
        }
    }

    /** Removes one row from the list and tells the table's model. */
    static void removeRow(AttributeContext support, int row, JTable table, ArrayList rows) {
        rows.remove(row);
        ((javax.swing.table.AbstractTableModel) table.getModel()).fireTableRowsDeleted(row, row);
    }

    public JTable getTable() {
        return pane != null ? pane.getTable() : table;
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
            if (pane != null) {
                pane.apply(property, value);
                return;
            }
            for (int row = 0; row < table.getRowCount(); row++) {
                if (rowProperty.apply(row) == property) {
                    table.setValueAt(value, row, 1);
                }
            }
        }
    }

    // ---- the rendering of the value cells (ValueCellRenderer) ----

    /** The client property of a rendered value cell that is highlighted: its value is set, not the default. */
    static final String HIGHLIGHT_KEY = "propertyTable.highlight";

    /** A value that differs from the property's default stands out; a row of its own, with no property, does not. */
    static boolean isHighlighted(TableCellValue cell) {
        return cell.getProperty() != null && cell.getProperty().isValueSet();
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

    /**
     * A grid of properties (a specification dialog's) whose rows of an element's property are
     * edited with the value editor and shown with the value renderer, as the Properties pane's are;
     * the model gives each row's property and takes the value chosen in setValueAt.
     */
    static JTable createGrid(javax.swing.table.TableModel model, final java.util.function.IntFunction<ModelProperty> rowProperty) {
        final PropertyTable[] grid = new PropertyTable[1];
        final PropertyValueEditor[] editor = new PropertyValueEditor[1];
        final ValueCellRenderer[] renderer = new ValueCellRenderer[1];
        JTable table = new JTable(model) {
            private static final long serialVersionUID = 1L;

            private boolean isElementRow(int row, int column) {
                return column == 1 && rowProperty.apply(row) instanceof ChoiceProperty;
            }

            @Override
            public javax.swing.table.TableCellEditor getCellEditor(int row, int column) {
                return isElementRow(row, column) ? editor[0] : super.getCellEditor(row, column);
            }

            @Override
            public javax.swing.table.TableCellRenderer getCellRenderer(int row, int column) {
                return isElementRow(row, column) ? renderer[0] : super.getCellRenderer(row, column);
            }

            @Override
            public java.awt.Component prepareEditor(javax.swing.table.TableCellEditor cellEditor, int row, int column) {
                if (cellEditor instanceof PropertyValueEditor) {
                    return cellEditor.getTableCellEditorComponent(this, new TableCellValue(rowProperty.apply(row), null),
                            isCellSelected(row, column), row, column);
                }
                return super.prepareEditor(cellEditor, row, column);
            }

            @Override
            public java.awt.Component prepareRenderer(javax.swing.table.TableCellRenderer cellRenderer, int row, int column) {
                if (cellRenderer instanceof ValueCellRenderer) {
                    return cellRenderer.getTableCellRendererComponent(this, new TableCellValue(rowProperty.apply(row), null),
                            isCellSelected(row, column), false, row, column);
                }
                return super.prepareRenderer(cellRenderer, row, column);
            }
        };
        grid[0] = new PropertyTable(table, rowProperty);
        editor[0] = new PropertyValueEditor(grid[0], (ProjectModel) null);
        renderer[0] = new ValueCellRenderer(grid[0]);
        return table;
    }
}
