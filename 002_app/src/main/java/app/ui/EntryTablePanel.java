package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

/**
 * The entries of a model element in its specification dialog: its children of one type (the
 * attributes of a class), a row each with the entry's name and, beside it, the type the child has.
 * Add makes a row under a name not taken yet and opens its name for typing; the child is made in
 * the model when the row is named, or when Edit... opens its specification. Typing a name renames
 * the child; Remove (or the Delete key) deletes the children of the selected rows; Reset reads the
 * rows again from the model, dropping rows not made yet. Each change of the model is one undo step;
 * where the element may not be changed, its rows are only shown.
 */
public class EntryTablePanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final ModelElement2 owner;

    private final String childType;

    final List entries = new ArrayList();

    final EntryTable table;

    final JButton editButton;

    final JButton removeButton;

    /** The specification dialog the panel stands in, handed to the dialogs its Edit opens. */
    final Component dialogOwner;

    final Object dialogContext;

    public EntryTablePanel(ModelElement2 owner, String childType, Component dialogOwner) {
        super(new BorderLayout(4, 4));
        this.owner = owner;
        this.childType = childType;
        this.dialogOwner = dialogOwner;
        this.dialogContext = owner;
        Localizer localizer = Localizer.getInstance();
        setBorder(BorderFactory.createTitledBorder(localizer.translate(
                TypeLabels.getInstance().typeDisplayName(childType))));
        table = new EntryTable(this, new EntriesModel());
        table.getSelectionModel().addListSelectionListener(new SelectionListener(this));
        table.addKeyListener(new DeleteKeyHandler(this));
        JButton addButton = new JButton(localizer.translate("Add"));
        addButton.addActionListener(new AddRowListener(this));
        editButton = new JButton(localizer.translate("Edit..."));
        editButton.addActionListener(new EditRowListener(this));
        removeButton = new JButton(localizer.translate("Remove"));
        removeButton.addActionListener(new RemoveRowsListener(this));
        JButton resetButton = new JButton(localizer.translate("Reset"));
        resetButton.addActionListener(new EntryTableResetListener(this));
        // Add and Reset follow the edit permission as it is at construction; Edit and Remove start
        // disabled in reset.
        boolean editable = EditPermissions.canEdit(owner);
        addButton.setEnabled(editable);
        resetButton.setEnabled(editable);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        buttons.add(addButton);
        buttons.add(editButton);
        buttons.add(removeButton);
        buttons.add(resetButton);
        // Kept so that refreshView can hide them in Locked mode.
        addRowButton = addButton;
        resetRowButton = resetButton;
        addModeButtons(buttons);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        // Runs last because it needs both the table and the buttons to exist.
        reset();
    }

    /** The type of the entries an element of the type has in its specification; null for none. */
    public static String entryTypeOf(ModelElement2 element) {
        // Only a class has entries (its attributes); every other type gives null.
        return "Class".equals(element.getModelType()) ? "Attribute" : null;
    }

    /**
     * The properties of an element's specification with, below them, its entries where its type
     * has some (entryTypeOf); else the properties alone.
     */
    public static Component withEntries(ModelElement2 element, Component properties, Component dialog) {
        String type = entryTypeOf(element);
        // Without a repository, the element gets only its properties and no entries panel.
        if (type == null || element.getModelRepository() == null) {
            return properties;
        }
        // Two equal rows, properties above entries, 6 pixels apart.
        JPanel both = new JPanel(new java.awt.GridLayout(2, 1, 0, 6));
        both.add(properties);
        both.add(new EntryTablePanel(element, type, dialog));
        return both;
    }

    /** The rows read again from the owner's children; rows not made in the model yet go. */
    void reset() {
        // Typing is stopped first, so that an open editor does not write into a row that is about
        // to go.
        stopEditing();
        entries.clear();
        ModelElement2[] children = owner.toChildrenArray(childType);
        for (int i = 0; i < children.length; i++) {
            ElementEntry entry = new ElementEntry();
            entry.setName(children[i].getName());
            entry.setElement(children[i]);
            entries.add(entry);
        }
        ((AbstractTableModel) table.getModel()).fireTableDataChanged();
        // The data change drops the selection, so Edit and Remove start disabled.
        editButton.setEnabled(false);
        removeButton.setEnabled(false);
    }

    /** The name a new row gets: the kind of child in lower case, as a new child is named. */
    String nextDefaultName() {
        String label = TypeLabels.getInstance().typeDisplayName(childType);
        // E.g. a type shown as "Tagged Value" gives "tagged_value".
        return label.toLowerCase().replace(' ', '_');
    }

    /** Ends the typing of a name, keeping what was typed. */
    void stopEditing() {
        if (table.isEditing()) {
            // Stopping keeps the typed text, which then reaches setValueAt.
            table.getCellEditor().stopCellEditing();
        }
    }

    /** Makes the child of the entry in the model, under the entry's name; one undo step. */
    ModelElement2 createElement(ElementEntry entry) {
        // Everything up to end() forms one undo step; the step is ended even if creation throws.
        CompoundEdit edit = begin("Add");
        try {
            ModelElement2 child = owner.createChild(childType, entry.getName());
            // Recorded inside the step so that undoing the step takes it along.
            ChangeRecorder.current().record(new ApplyStereotypeDialog.CreatedEdit(child));
            entry.setElement(child);
            owner.modified();
            return child;
        } finally {
            edit.end();
        }
    }

    /** Deletes the children of the selected rows and takes the rows away; one undo step. */
    void removeSelected() {
        stopEditing();
        // In Locked mode or without edit permission, nothing is removed, not even rows that are
        // not made yet.
        if (mode == LOCKED_MODE || !EditPermissions.canEdit(owner)) {
            return;
        }
        int[] rows = table.getSelectedRows();
        if (rows.length == 0) {
            return;
        }
        CompoundEdit edit = begin("Remove");
        try {
            // Rows are removed from the highest selected index down, so each removal leaves the
            // indexes still to come in place.
            for (int i = rows.length - 1; i >= 0; i--) {
                ElementEntry entry = (ElementEntry) entries.remove(rows[i]);
                // A row not made in the model yet has no child; only the row goes.
                if (entry.getElement() != null) {
                    entry.getElement().delete(new DeleteOptions());
                }
            }
            owner.modified();
        } finally {
            edit.end();
        }
        ((AbstractTableModel) table.getModel()).fireTableDataChanged();
        // The removed rows' indexes no longer hold, so the selection is dropped.
        table.clearSelection();
    }

    private CompoundEdit begin(String label) {
        CompoundEdit edit = new CompoundEdit();
        // The step is labelled with the translated action name, e.g. "Add", "Remove" or "Rename".
        edit.setDescriptor(new MenuItemDescriptor(owner, Localizer.getInstance().translate(label), 0));
        edit.begin(0);
        return edit;
    }

    /** Column 0 the entry's name (typed in place), column 1 the type of its child. */
    private final class EntriesModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        public int getRowCount() {
            return entries.size();
        }

        public int getColumnCount() {
            return 2;
        }

        public String getColumnName(int column) {
            return Localizer.getInstance().translate(column == 0 ? "Name" : "Type");
        }

        public Object getValueAt(int row, int column) {
            ElementEntry entry = (ElementEntry) entries.get(row);
            if (column == 0) {
                return entry.getLabel();
            }
            ModelElement2 element = entry.getElement();
            // A row not made in the model yet has no type to show.
            if (element == null) {
                return null;
            }
            // With no type property the cell is empty; a model element shows its label, and any
            // other value is shown as it is.
            Object type = element.getModelPropertyByName("type") == null ? null
                    : element.getModelPropertyByName("type").getValue();
            return type instanceof ModelElement2 ? new ProjectFrame.ElementLabel((ModelElement2) type).toString() : type;
        }

        public boolean isCellEditable(int row, int column) {
            // Only names are typed in place; the type column is never edited.
            return column == 0 && EditPermissions.canEdit(owner) && mode != LOCKED_MODE;
        }

        /** A name typed: the entry's child made under it, or renamed (one undo step). */
        public void setValueAt(Object value, int row, int column) {
            // Null input counts as empty, and whitespace around a name is dropped.
            String name = value == null ? "" : value.toString().trim();
            ElementEntry entry = (ElementEntry) entries.get(row);
            // && binds before ||: an empty name always returns. An unchanged name returns only
            // once the child exists, so confirming the default name still makes the child.
            if (name.length() == 0 || name.equals(entry.getName()) && entry.getElement() != null) {
                return;
            }
            // The name is stored on the row first, because createElement reads it from there.
            entry.setName(name);
            ModelElement2 element = entry.getElement();
            if (element == null) {
                createElement(entry);
            } else {
                CompoundEdit edit = begin("Rename");
                try {
                    // The old name is recorded before the change so that undo can restore it.
                    ChangeRecorder.current().recordProperty(element.getModelPropertyByName(ModelElement2.NAME_KEY));
                    element.setName(name);
                } finally {
                    edit.end();
                }
            }
            // Only this row is repainted; its type column can change once the child exists.
            fireTableRowsUpdated(row, row);
        }
    }

    // ---- the panel's mode: Default (the rows edited as the element allows) or Locked (read only) ----

    static final int DEFAULT_MODE = 0;
    /**
     * Any mode other than LOCKED_MODE behaves as Default.
     */
    static final int LOCKED_MODE = 2;

    /**
     * Starts in Default, matching the Default radio button, which starts selected.
     */
    private int mode = DEFAULT_MODE;
    private JButton addRowButton;
    private JButton resetRowButton;
    private javax.swing.JRadioButton defaultModeButton;
    private javax.swing.JRadioButton lockedModeButton;

    /** Default (ModeDefaultListener) and Locked (ModeLockedListener), beside the buttons. */
    private void addModeButtons(JPanel buttons) {
        Localizer localizer = Localizer.getInstance();
        defaultModeButton = new javax.swing.JRadioButton(localizer.translate("Default"), true);
        defaultModeButton.addActionListener(new ModeDefaultListener(this));
        lockedModeButton = new javax.swing.JRadioButton(localizer.translate("Locked"));
        lockedModeButton.addActionListener(new ModeLockedListener(this));
        // The group makes the two choices exclusive.
        javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
        group.add(defaultModeButton);
        group.add(lockedModeButton);
        buttons.add(defaultModeButton);
        buttons.add(lockedModeButton);
    }

    int getMode() {
        return mode;
    }

    void setMode(int mode) {
        // Only stores the mode; refreshView is what shows it.
        this.mode = mode;
    }

    /** The rows are edited again only where the element may be edited. */
    boolean canChangeMode() {
        return EditPermissions.canEdit(owner);
    }

    /**
     * Shows the mode: locked, the rows are read only and Add, Remove and Reset are hidden (Edit...
     * still opens an entry's specification); the mode's button selected.
     */
    void refreshView() {
        // Typing is stopped first, so a name being typed is kept before the rows lock.
        stopEditing();
        boolean locked = mode == LOCKED_MODE;
        addRowButton.setVisible(!locked);
        removeButton.setVisible(!locked);
        resetRowButton.setVisible(!locked);
        (locked ? lockedModeButton : defaultModeButton).setSelected(true);
        // Hiding buttons changes the layout of the button row, so it is laid out again.
        revalidate();
        repaint();
    }
}
