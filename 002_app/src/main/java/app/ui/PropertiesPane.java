package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The Properties pane of the main window, below the model explorer: the properties of the
 * element selected last in the model tree or on the diagram shown (the model element of the
 * first selected shape, or the shape where it presents none; the diagram where no shape is
 * selected), one row each with its label and value. A text, whole-number or yes/no value is
 * edited in its cell, as one undo step named after the property; the pane shows the values again
 * whenever the element changes (an undo, a rename elsewhere). While Synchronize selection is on
 * (the toggle on the pane's tool bar, and the item of its popup menu) the pane follows the
 * selection; off, it keeps the element it shows. While a project is being opened or closed the
 * pane does not update; afterwards it shows nothing of the project that is gone.
 */
public class PropertiesPane extends JPanel {

    private static final long serialVersionUID = 1L;

    /** A button that shows and sets the Synchronize selection option. */
    static final class SyncToggle implements ActionListener {
        private final AbstractButton button;
        private final PropertiesPane pane;

        SyncToggle(PropertiesPane pane, AbstractButton button) {
            this.pane = pane;
            this.button = button;
            // The button starts from the stored option; clicking it writes the option back.
            button.setSelected(AppContext.getInstance().getOptions().isSelectionSyncEnabled());
            button.addActionListener(this);
        }

        public AbstractButton getButton() {
            return button;
        }

        public void actionPerformed(ActionEvent e) {
            AppContext.getInstance().getOptions().setSelectionSyncEnabled(button.isSelected());
            // Refreshes at once, so turning the option on shows the element selected last.
            pane.refresh();
        }
    }

    final SyncToggle firstToggleAction;
    final SyncToggle secondToggleAction;

    /** True while a project is being opened or closed: the pane does not update meanwhile. */
    boolean updatesSuspended;

    private final ProjectFrame frame;
    private final Rows rows = new Rows();
    private final JTable table;
    /**
     * Reads the values of the same rows again; the rows themselves are not rebuilt.
     */
    private final ComponentUpdater valuesUpdater = new ComponentUpdater() {
        public void update(Component component) {
            rows.fireTableDataChanged();
            component.repaint();
        }
    };
    private final PropertyChangeListener elementListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent e) {
            // The table is read again later on the event thread, once the change that fired is
            // over.
            SwingUtilities.invokeLater(new ComponentRepaintTask(PropertiesPane.this, valuesUpdater, table));
        }
    };
    private final PropertyChangeListener diagramSelectionListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent e) {
            diagramSelectionChanged();
        }
    };

    /** The element selected last, and the one shown. */
    private ModelElement2 selected;
    private ModelElement2 shown;

    /** The editor of the text property whose row is selected. */
    private PropertyEditor textEditor;

    public PropertiesPane(ProjectFrame frame) {
        super(new BorderLayout());
        this.frame = frame;
        Localizer localizer = Localizer.getInstance();
        String syncLabel = localizer.getText("Synchronize selection");
        firstToggleAction = new SyncToggle(this, new JToggleButton(syncLabel));
        secondToggleAction = new SyncToggle(this, new JCheckBoxMenuItem(syncLabel));

        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        bar.add(new JLabel(localizer.translate("Properties")));
        bar.add(Box.createHorizontalGlue());
        javax.swing.JButton reload = new javax.swing.JButton(localizer.translate("Reload"));
        reload.addActionListener(new ControllerReloadListener(controller));
        bar.add(reload);
        bar.add(firstToggleAction.getButton());
        add(bar, BorderLayout.NORTH);

        table = new JTable(rows) {
            private static final long serialVersionUID = 1L;

            @Override
            public TableCellRenderer getCellRenderer(int row, int column) {
                // ChoiceProperty rows use the shared value renderer; BoolProperty rows use the
                // Boolean renderer (a check box), which works because getValueAt gives such rows
                // their raw value.
                if (column == 1 && rows.getProperty(row) instanceof ChoiceProperty) {
                    return getValueRenderer();
                }
                return column == 1 && rows.getProperty(row) instanceof BoolProperty ? getDefaultRenderer(Boolean.class)
                        : super.getCellRenderer(row, column);
            }

            /** The value renderer shows the row's value as a TableCellValue (an element's row: its name and drop-down). */
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                if (renderer instanceof ValueCellRenderer) {
                    // Gives the renderer a TableCellValue in place of the text getValueAt makes.
                    return renderer.getTableCellRendererComponent(this, new TableCellValue(rows.getProperty(row), null),
                            isCellSelected(row, column), hasFocus() && getSelectionModel().getLeadSelectionIndex() == row
                                    && getColumnModel().getSelectionModel().getLeadSelectionIndex() == column,
                            row, column);
                }
                return super.prepareRenderer(renderer, row, column);
            }

            @Override
            public TableCellEditor getCellEditor(int row, int column) {
                // A selector is looked for first, so a property that has one is edited with "..."
                // even where it is a choice or yes/no property. A new editor is made for each
                // edit.
                if (column == 1 && selectorFor(rows.getProperty(row)) != null) {
                    return new SelectorCellEditor(selectorFor(rows.getProperty(row)), rows.getProperty(row));
                }
                if (column == 1 && rows.getProperty(row) instanceof ChoiceProperty) {
                    return getValueEditor();
                }
                return column == 1 && rows.getProperty(row) instanceof BoolProperty ? getDefaultEditor(Boolean.class)
                        : super.getCellEditor(row, column);
            }

            /** The value editor edits the row's value as a TableCellValue (an element's row: the element). */
            @Override
            public Component prepareEditor(TableCellEditor editor, int row, int column) {
                if (editor instanceof PropertyValueEditor) {
                    return editor.getTableCellEditorComponent(this, new TableCellValue(rows.getProperty(row), null),
                            isCellSelected(row, column), row, column);
                }
                return super.prepareEditor(editor, row, column);
            }
        };
        // Ends the cell's editing when the table loses the focus, so a value typed is not left
        // hanging in the cell.
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        JPopupMenu popup = new JPopupMenu();
        popup.add((JCheckBoxMenuItem) secondToggleAction.getButton());
        // the Stereotypes submenu (TypeMenu) of the element shown, made afresh each time the menu opens
        popup.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
                JPopupMenu menu = (JPopupMenu) e.getSource();
                // Walks backwards because each removal shifts the later indexes; the old TypeMenu
                // goes, so the menu never holds two.
                for (int i = menu.getComponentCount() - 1; i >= 0; i--) {
                    if (menu.getComponent(i) instanceof TypeMenu) {
                        menu.remove(i);
                    }
                }
                ModelElement2 element = getElement();
                if (element != null && StereotypeMenu.canHaveStereotypes(element)) {
                    menu.add(new TypeMenu(element));
                }
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) {
            }

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
            }
        });
        table.setComponentPopupMenu(popup);
        JScrollPane scroll = new JScrollPane(table);
        scroll.setComponentPopupMenu(popup);
        add(scroll, BorderLayout.CENTER);
        JPanel south = new JPanel(new BorderLayout());
        south.add(textEditor = new PropertyEditor(this), BorderLayout.CENTER);
        south.add(controller.getStatusComponent(), BorderLayout.SOUTH);
        add(south, BorderLayout.SOUTH);
        table.getSelectionModel().addListSelectionListener(new SelectionRepaintListener(controller));
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // With no row selected the index is -1, which gives null; the text editor then
                // keeps its property.
                ModelProperty property = rows.getProperty(table.getSelectedRow());
                if (property != null) {
                    textEditor.setProperty(property instanceof StringProperty ? property : null);
                }
            }
        });

        AppContext.getInstance().getOptions().addChangeListener(new SelectionSyncListener(this));
        ProjectSession.getInstance().addProjectLifecycleListener(new ProjectStateListener(this));
        frame.getModelTree().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                TreePath path = e.getNewLeadSelectionPath();
                // A cleared tree selection, or a node that is not an element, leaves the selection
                // as it was.
                Object node = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                if (node instanceof ProjectFrame.ElementLabel) {
                    select(((ProjectFrame.ElementLabel) node).element);
                }
            }
        });
        frame.getDiagramTabs().addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                diagramSelectionChanged();
            }
        });
        frame.getDiagramTabs().addContainerListener(new ContainerAdapter() {
            @Override
            public void componentAdded(ContainerEvent e) {
                // Only an editor that has its view when it is added is listened to.
                if (e.getChild() instanceof DiagramEditor && ((DiagramEditor) e.getChild()).getView() != null) {
                    ((DiagramEditor) e.getChild()).getView().getDiagramPane()
                            .addPropertyChangeListener("selection", diagramSelectionListener);
                }
            }
        });
    }

    /** The element whose properties the pane shows, or null. */
    public ModelElement2 getElement() {
        return shown;
    }

    public JTable getTable() {
        return table;
    }

    public PropertyEditor getTextEditor() {
        return textEditor;
    }

    /** The element selected on the diagram shown: see the class comment. */
    private void diagramSelectionChanged() {
        DiagramEditor editor = frame.getActiveEditor();
        if (editor == null || editor.getView() == null) {
            return;
        }
        JComponent pane = editor.getView().getDiagramPane();
        // A pane of another kind counts as one with nothing selected, so the diagram is shown.
        DiagramElement[] selection = pane instanceof DiagramPanelBase ? ((DiagramPanelBase) pane).getSelection()
                : new DiagramElement[0];
        if (selection.length == 0) {
            select(editor.getDiagram());
        } else {
            ModelElement2 model = selection[0].getModelElement();
            // The shape itself stands where it presents no model element.
            select(model != null ? model : selection[0]);
        }
    }

    private void select(ModelElement2 element) {
        // Kept even while sync is off, so turning sync on shows it.
        selected = element;
        if (AppContext.getInstance().getOptions().isSelectionSyncEnabled()) {
            refresh();
        }
    }

    /**
     * Shows the properties of the element selected last while Synchronize selection is on, else
     * those of the element shown; nothing for an element that is no longer in the open project.
     */
    public void refresh() {
        if (updatesSuspended) {
            return;
        }
        // A deleted element, or one from another project, is forgotten.
        if (!inOpenProject(selected)) {
            selected = null;
        }
        // With sync off the element shown stays, unless it has left the open project.
        show(AppContext.getInstance().getOptions().isSelectionSyncEnabled() ? selected
                : inOpenProject(shown) ? shown : null);
    }

    /** Shows nothing and forgets the element selected, as when the project is closed (the inspector). */
    public void reset() {
        selected = null;
        show(null);
    }

    private static boolean inOpenProject(ModelElement2 element) {
        Project2 project = ProjectSession.getInstance().getProject();
        // An element without a repository counts as part of the open project.
        if (element == null || project == null || element.isDeleted()) {
            return false;
        }
        ModelRepository2 repository = element.getModelRepository();
        return repository == null || repository.getProject() == project;
    }

    private void show(ModelElement2 element) {
        // An edit in progress is dropped, not applied: its row index would point into the new
        // element's rows.
        if (table.isEditing()) {
            table.getCellEditor().cancelCellEditing();
        }
        // The old element stops refreshing the pane before the new one is shown.
        if (shown != null) {
            shown.removePropertyChangeListener(elementListener);
        }
        // Cleared here; selecting a text row sets it again.
        textEditor.setProperty(null);
        DiagramEditor editor = frame.getActiveEditor();
        Diagram2 diagram = editor == null ? null : editor.getDiagram();
        // Made afresh for each element shown, with the active diagram of that moment.
        selectorFactories = new PropertySelectorFactory[] {new ClassifierSelectionFactory(this, diagram),
                new RelationshipEndSelectionFactory(this, diagram),
                new DefaultValueSelectionFactory(frame.getCurrentProject())};
        shown = element;
        if (shown != null) {
            shown.addPropertyChangeListener(elementListener);
        }
        // No element shows no rows.
        rows.setProperties(shown == null ? new ModelProperty[0] : shown.toModelPropertyArray());
        controller.elementShown(shown);
    }

    /** Gives the property the value typed or ticked, as one undo step. */
    void apply(ModelProperty property, Object value) {
        CompoundEdit edit = new CompoundEdit();
        // The undo step is named after the property's display name.
        edit.setDescriptor(new MenuItemDescriptor(property.getOwner(), property.getDisplayName(), 0));
        edit.begin(0);
        try {
            // The property is recorded before it is set, so the undo step holds its old value; end
            // runs in finally so the step is closed even if setting throws.
            ChangeRecorder.current().recordProperty(property);
            property.setValue(value);
        } finally {
            edit.end();
        }
    }

    /**
     * The names of a list's elements, comma-separated (the pane's and the specification dialog's list
     * values); an unnamed element by the model tree's label for it.
     */
    static String names(ElementCollection list) {
        // For elements named A, B and C this gives "A, B, C"; an empty list gives "".
        ModelElement2[] elements = list.toArray();
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < elements.length; i++) {
            names.append(i > 0 ? ", " : "").append(new ProjectFrame.ElementLabel(elements[i]));
        }
        return names.toString();
    }

    /** The rows of the pane: a property's label and its value. */
    private final class Rows extends AbstractTableModel {
        private static final long serialVersionUID = 1L;
        private ModelProperty[] properties = new ModelProperty[0];

        void setProperties(ModelProperty[] properties) {
            this.properties = properties;
            fireTableDataChanged();
        }

        ModelProperty getProperty(int row) {
            // Any row outside the rows, -1 for no selection among them, gives null.
            return row >= 0 && row < properties.length ? properties[row] : null;
        }

        public int getRowCount() {
            return properties.length;
        }

        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int column) {
            return Localizer.getInstance().translate(column == 0 ? "Name" : "Value");
        }

        public Object getValueAt(int row, int column) {
            ModelProperty property = properties[row];
            if (column == 0) {
                return property.getDisplayName();
            }
            // Documentation is kept as HTML; the pane shows its text (getRawValue), as the specification does.
            Object value = property.getRawValue();
            // A yes/no value stays a Boolean for the check box; a list shows as its names; any
            // other value as its text, null left null.
            if (property instanceof BoolProperty) {
                return value;
            }
            if (value instanceof ElementCollection) {
                return names((ElementCollection) value);
            }
            return value == null ? null : String.valueOf(value);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            ModelProperty property = properties[row];
            // Only the value column, of an editable property whose owner can be changed, and only
            // of a kind edited in the cell or with a selector.
            return column == 1 && property.isEditable() && property.getOwner().canModify()
                    && (property instanceof StringProperty || property instanceof IntProperty
                            || property instanceof BoolProperty || property instanceof ChoiceProperty
                            || selectorFor(property) != null);
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            ModelProperty property = properties[row];
            // A selector's cell gives UNCHANGED: the selector has given the property its value
            // already.
            if (value == UNCHANGED) {
                return;
            }
            Object newValue = value;
            if (property instanceof IntProperty) {
                try {
                    // Typed text is trimmed, so " 12 " gives 12; text that is not a whole number,
                    // empty text included, beeps and keeps the old value.
                    newValue = Integer.valueOf(String.valueOf(value).trim());
                } catch (NumberFormatException e) {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            Object old = property.getValue();
            // An unchanged value makes no undo step.
            if (newValue == null ? old == null : newValue.equals(old)) {
                return;
            }
            apply(property, newValue);
        }
    }

    /** The value of a cell whose editing changes nothing. */
    private static final Object UNCHANGED = new Object();

    /** The factories of the selectors of the element shown (its diagram's). */
    private PropertySelectorFactory[] selectorFactories = new PropertySelectorFactory[0];

    /** The selector of the property's value, or null where its value is typed or ticked. */
    PropertySelector selectorFor(ModelProperty property) {
        if (property == null) {
            return null;
        }
        for (int i = 0; i < selectorFactories.length; i++) {
            // The first factory that accepts the property wins; show sets the order: classifier,
            // relationship end, default value.
            if (selectorFactories[i].accepts(property)) {
                return selectorFactories[i].createSelector(property);
            }
        }
        return null;
    }

    /** A value cell whose value is chosen with a selector: its text and "...", which opens it. */
    private final class SelectorCellEditor extends javax.swing.AbstractCellEditor implements TableCellEditor {
        private static final long serialVersionUID = 1L;
        private final PropertySelector selector;
        private final ModelProperty property;

        SelectorCellEditor(PropertySelector selector, ModelProperty property) {
            this.selector = selector;
            this.property = property;
        }

        /** The value is given by the selector, not by the cell: the cell's own value stays. */
        public Object getCellEditorValue() {
            // Makes setValueAt do nothing when the cell's editing stops.
            return UNCHANGED;
        }

        public Component getTableCellEditorComponent(JTable t, Object shownValue, boolean isSelected, int row, int column) {
            JPanel cell = new JPanel(new BorderLayout());
            cell.add(new JLabel(shownValue == null ? "" : shownValue.toString()), BorderLayout.CENTER);
            javax.swing.JButton choose = new javax.swing.JButton("...");
            choose.setMargin(new java.awt.Insets(0, 2, 0, 2));
            choose.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Editing ends before the selector shows (its dialog takes the focus); the value
                    // chosen is then given to the property.
                    cancelCellEditing();
                    Object chosen = selector.select(table, property);
                    if (chosen != null) {
                        // Null means the selector was cancelled; NONE clears the value to null.
                        Object newValue = chosen == PropertySelector.NONE ? null : chosen;
                        Object old = property.getValue();
                        // Only a different value makes an undo step.
                        if (newValue == null ? old != null : !newValue.equals(old)) {
                            apply(property, newValue);
                        }
                    }
                }
            });
            cell.add(choose, BorderLayout.EAST);
            return cell;
        }
    }

    /** The controller of the grid (EditorController). */
    private final EditorController controller = new EditorController(this);

    public EditorController getController() {
        return controller;
    }

    /** The property of the row, or null. */
    ModelProperty getProperty(int row) {
        return rows.getProperty(row);
    }

    /** Reads the properties of the element shown again. */
    void showAgain() {
        show(inOpenProject(shown) ? shown : null);
    }

    /** Shows the element (as a selection of it would). */
    void showElement(ModelElement2 element) {
        select(element);
    }

    /** Shows the values of the rows again. */
    void refreshValues() {
        // With no rows the range is 0 to 0, not 0 to -1.
        rows.fireTableRowsUpdated(0, Math.max(0, rows.getRowCount() - 1));
    }

    /** The editor of the values chosen among the project's elements (a ChoiceProperty's row). */
    private PropertyValueEditor valueEditor;

    PropertyValueEditor getValueEditor() {
        // Made once, on first use, with the model root of the project open at that time.
        if (valueEditor == null) {
            Project2 project = AppContext.getInstance().getProject();
            valueEditor = new PropertyValueEditor(new PropertyTable(this),
                    project == null || project.getModelRepository() == null ? null : project.getModelRepository().getRoot());
        }
        return valueEditor;
    }

    /** The renderer of the values chosen among the project's elements (a ChoiceProperty's row). */
    private ValueCellRenderer valueRenderer;

    ValueCellRenderer getValueRenderer() {
        if (valueRenderer == null) {
            // Shares the value editor's owner, so a cell shows as it is edited.
            valueRenderer = new ValueCellRenderer(getValueEditor().owner);
        }
        return valueRenderer;
    }
}
