package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * The specification dialog of a model element: its properties, a label and a value each, as the
 * element gives them. A text property that may be edited takes the value typed, one whose value is
 * an element the element chosen in its cell's drop-down (PropertyValueEditor), each change one undo
 * step; an element that may not be changed is only shown. Close ends the dialog.
 */
public final class ElementDialogs {

    private ElementDialogs() {
    }

    /** Shows the element's specification, modal, over the parent's window. */
    public static void open(Component parent, ModelElement2 element) {
        // A null element shows nothing.
        if (element == null) {
            return;
        }
        // The owner is the parent itself when it is a window, otherwise its window ancestor. A
        // null parent gives a dialog with no owner.
        Window owner = parent instanceof Window ? (Window) parent
                : parent == null ? null : SwingUtilities.getWindowAncestor(parent);
        Localizer localizer = Localizer.getInstance();
        final JDialog dialog = new JDialog(owner, localizer.format("{0} Specification",
                new String[] {String.valueOf(new ProjectFrame.ElementLabel(element))}), java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        final Rows rows = new Rows(element);
        JTable table = PropertyTable.createGrid(rows, new java.util.function.IntFunction<ModelProperty>() {
            public ModelProperty apply(int row) {
                return rows.getProperty(row);
            }
        });
        JPanel center = new JPanel(new BorderLayout(0, 6));
        center.add(EntryTablePanel.withEntries(element, new JScrollPane(table), dialog), BorderLayout.CENTER);
        // Only an element in a repository that is not itself a diagram gets the sub-diagram row.
        if (element.getModelRepository() != null && !(element instanceof Diagram2)) {
            center.add(subDiagramTable(element), BorderLayout.SOUTH);
        }
        final java.util.Map<String, ElementEditPart> parts = editParts(element, content);
        // Without extra pages the properties fill the dialog. With pages, "General" comes first
        // and the rest follow in insertion order (.NET before Constraints).
        if (parts.isEmpty()) {
            content.add(center, BorderLayout.CENTER);
        } else {
            javax.swing.JTabbedPane tabs = new javax.swing.JTabbedPane();
            tabs.addTab(localizer.translate("General"), center);
            for (java.util.Map.Entry<String, ElementEditPart> part : parts.entrySet()) {
                tabs.addTab(localizer.translate(part.getKey()), part.getValue().getComponent());
            }
            content.add(tabs, BorderLayout.CENTER);
            // Closing the dialog takes what its pages changed, as one undo step (ModelSaveTask).
            final ElementEditor editor = new ElementEditor(dialog, element);
            for (java.util.Map.Entry<String, ElementEditPart> part : parts.entrySet()) {
                part.getValue().setTitle(part.getKey());
                ElementEditor.modelOf(editor).addItem(part.getValue());
            }
            // DISPOSE_ON_CLOSE means both Close and the window's own close button end in
            // dispose(). That fires windowClosed, so the pages are saved either way.
            dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosed(java.awt.event.WindowEvent e) {
                    editor.save();
                }
            });
        }
        ModelLinkPanel links = new ModelLinkPanel(new ElementEditor(dialog, element));
        // The link panel is added only when the element has links.
        if (links.hasLinks()) {
            content.add(links, BorderLayout.NORTH);
        }
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // When a stereotype panel is shown, the buttons move to its right instead of filling the
        // south edge alone.
        if (StereotypeMenu.canHaveStereotypes(element)) {
            JPanel south = new JPanel(new BorderLayout());
            south.add(new StereotypePanel(element), BorderLayout.CENTER);
            south.add(buttons, BorderLayout.EAST);
            content.add(south, BorderLayout.SOUTH);
        } else {
            content.add(buttons, BorderLayout.SOUTH);
        }
        JButton close = new JButton(localizer.translate("Close"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        buttons.add(close);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setContentPane(content);
        dialog.pack();
        // The packed size is limited to the screen but never drops below 420×320. For example, a
        // packed size of 900×200 on a 1280×800 screen becomes 900×320. On a screen narrower than
        // 420, the minimum still wins.
        java.awt.Rectangle screen = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        dialog.setSize(Math.max(420, Math.min(dialog.getWidth(), screen.width)),
                Math.max(320, Math.min(dialog.getHeight(), screen.height)));
        // A null owner centers the dialog on the screen.
        dialog.setLocationRelativeTo(owner);
        // The dialog is application-modal, so this call blocks until it is closed, and open
        // returns only then.
        dialog.setVisible(true);
    }

    /**
     * The pages of the element's specification beside its properties, by title: a realization's
     * .NET page (whether the methods it implements are virtual, DotNetVirtualMethodPage); the
     * Constraints page of an element whose type keeps constraints (ConstraintsPage).
     */
    static java.util.Map<String, ElementEditPart> editParts(ModelElement2 element, javax.swing.JComponent view) {
        java.util.Map<String, ElementEditPart> parts = new java.util.LinkedHashMap<String, ElementEditPart>();
        if ("Realization".equals(element.getModelType()) && element.getModelRepository() != null) {
            parts.put(".NET", new DotNetVirtualMethodPage(view, element.getModelRepository(), element, null));
        }
        if (ConstraintsPage.hasConstraints(element)) {
            parts.put("Constraints", new ConstraintsPage(view, element.getModelRepository(), element));
        }
        return parts;
    }

    /**
     * The element's sub-diagrams, one row: their names, and in the cell the list of them with
     * "..." (open), "+" (a new or an existing diagram) and "-" (SubDiagramCellEditor).
     */
    static JTable subDiagramTable(final ModelElement2 element) {
        AbstractTableModel model = new AbstractTableModel() {
            private static final long serialVersionUID = 1L;

            public int getRowCount() {
                // There is one row: the label, and the element itself as the editable value.
                return 1;
            }

            public int getColumnCount() {
                return 2;
            }

            public Object getValueAt(int row, int column) {
                return column == 0 ? Localizer.getInstance().translate("Sub Diagrams") : element;
            }

            public boolean isCellEditable(int row, int column) {
                return column == 1 && element.canModify();
            }
        };
        JTable table = new JTable(model);
        table.setTableHeader(null);
        // The tall row leaves room for the editor's list and its buttons.
        table.setRowHeight(60);
        table.getColumnModel().getColumn(1).setCellEditor(new SubDiagramCellEditor());
        table.getColumnModel().getColumn(1).setCellRenderer(new javax.swing.table.DefaultTableCellRenderer() {
            private static final long serialVersionUID = 1L;

            // The renderer ignores the cell value and reads the sub-diagrams again on each paint,
            // joined with ", ".
            protected void setValue(Object value) {
                StringBuffer names = new StringBuffer();
                Diagram2[] diagrams = element.toSubDiagramArray();
                for (int i = 0; i < diagrams.length; i++) {
                    names.append(i == 0 ? "" : ", ").append(diagrams[i].getDisplayName());
                }
                setText(names.toString());
            }
        });
        table.setName("subDiagrams");
        return table;
    }

    /** The element's properties: label and value. */
    static final class Rows extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        private final ModelElement2 element;
        private final ModelProperty[] properties;

        Rows(ModelElement2 element) {
            this.element = element;
            // The properties are taken once, so the row count is fixed for the life of the dialog.
            this.properties = element.toModelPropertyArray();
        }

        public int getRowCount() {
            return properties.length;
        }

        public int getColumnCount() {
            return 2;
        }

        public String getColumnName(int column) {
            return Localizer.getInstance().translate(column == 0 ? "Property" : "Value");
        }

        public Object getValueAt(int row, int column) {
            if (column == 0) {
                return properties[row].getDisplayName();
            }
            Object value = properties[row].getRawValue();
            if (value instanceof ElementCollection) {
                return PropertiesPane.names((ElementCollection) value);
            }
            // Collections show as their names and elements as their labels. Any other value is
            // shown as is.
            return value instanceof ModelElement2 ? new ProjectFrame.ElementLabel((ModelElement2) value).toString() : value;
        }

        public boolean isCellEditable(int row, int column) {
            Object value = properties[row].getValue();
            // Only choice properties, or values that are null or strings, can be edited. Other
            // values are shown only.
            return column == 1 && properties[row].isEditable() && EditPermissions.canEdit(element)
                    && (properties[row] instanceof ChoiceProperty || value == null || value instanceof String);
        }

        public void setValueAt(Object value, int row, int column) {
            ModelProperty property = properties[row];
            Object oldValue = property.getRawValue();
            // An unchanged value returns before any undo step is opened, so no empty step is
            // recorded.
            if (value == null ? oldValue == null : value.equals(oldValue)) {
                return;
            }
            CompoundEdit edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(element, property.getDisplayName(), 0));
            edit.begin(0);
            try {
                // The property is recorded before it is set, so the undo step holds the old value.
                ChangeRecorder.current().recordProperty(property);
                property.setValue(value);
            } finally {
                // The step is closed even when setValue throws.
                edit.end();
            }
            fireTableRowsUpdated(row, row);
        }

        /** The property of the row (an element's property is chosen in its cell: PropertyTable.createGrid). */
        ModelProperty getProperty(int row) {
            // An out-of-range row gives null.
            return row >= 0 && row < properties.length ? properties[row] : null;
        }
    }

    // ---- the specification dialogs as an entry table's Edit... asks for them (EditRowListener) ----

    private static final ElementDialogs INSTANCE = new ElementDialogs();

    public static ElementDialogs getInstance() {
        return INSTANCE;
    }

    /** The specification of the element, to be shown over the owner; the context is not used. */
    public Request createDialog(Object context, ModelElement2 element, Component owner) {
        // The context is ignored. The request keeps only the element and the owner.
        return new Request(element, owner);
    }

    /** Shows the specification asked for, over the owner given (else over the parent), until closed. */
    public void showDialog(Request request, Component parent) {
        // The request's owner wins over the parent.
        open(request.owner != null ? request.owner : parent, request.element);
    }

    /** A specification dialog asked for: the element and the component it is shown over. */
    public static final class Request {
        final ModelElement2 element;
        final Component owner;

        Request(ModelElement2 element, Component owner) {
            this.element = element;
            this.owner = owner;
        }
    }
}
