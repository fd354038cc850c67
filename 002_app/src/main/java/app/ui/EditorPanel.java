package app.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * The content of a model element's Tagged Values dialog (the shape menu's Tagged Values > Edit
 * Tagged Values...): its tagged values as rows of a name and a value. Add puts a new row at the
 * end, Remove takes out the selected rows, Move Down moves them one place down. OK writes the
 * rows back as the element's tagged values, in their order, as one undo step; a row without a
 * name is refused with a message. Below, a table per stereotype of the element that defines
 * tagged values (TaggedValuePanel), whose rows OK writes in the same step.
 */
public class EditorPanel extends ActionDialog {

    private static final long serialVersionUID = 1L;

    static final String CONTAINER_TYPE = "TaggedValueContainer";
    static final String TAGGED_VALUE_TYPE = "TaggedValue";

    private final ModelElement2 element;
    final DefaultTableModel model;
    final JTable table;

    public EditorPanel(ModelElement2 element) {
        this.element = element;
        Localizer localizer = Localizer.getInstance();
        model = new DefaultTableModel(new Object[] {localizer.translate("Name"), localizer.translate("Value")}, 0);
        // Only values without a tagged value definition; those with one are shown in the
        // stereotypes' tables.
        ModelElement2[] values = ownTaggedValues(element);
        for (int i = 0; i < values.length; i++) {
            // Every tagged value is taken to be an ElementType; any other child throws
            // ClassCastException.
            model.addRow(new Object[] {values[i].getName(), ((ElementType) values[i]).getValue()});
        }
        table = new JTable(model);
        // Several intervals can be selected, so Remove can take several rows at once.
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JButton add = new JButton(localizer.translate("Add"));
        add.addActionListener(new PrimaryActionListener(this));
        JButton remove = new JButton(localizer.translate("Remove"));
        remove.addActionListener(new AuxActionListener(this));
        JButton down = new JButton(localizer.translate("Move Down"));
        down.addActionListener(new MoveRowsUpAction(this, table, model));
        JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 4));
        buttons.add(add);
        buttons.add(remove);
        buttons.add(down);
        JPanel east = new JPanel(new BorderLayout());
        east.add(buttons, BorderLayout.NORTH);
        JPanel body = new JPanel(new BorderLayout(8, 0));
        body.add(new JScrollPane(table), BorderLayout.CENTER);
        body.add(east, BorderLayout.EAST);
        // Assigned here, after the body is made; the field is final and must be set before the
        // constructor ends.
        stereotypePanels = createStereotypePanels(element);
        if (!stereotypePanels.isEmpty()) {
            JPanel tables = new JPanel(new GridLayout(0, 1, 0, 4));
            for (TaggedValuePanel panel : stereotypePanels) {
                tables.add(panel);
            }
            body.add(tables, BorderLayout.SOUTH);
        }
        setBody(body);
    }

    /** A table per stereotype of the element that defines tagged values (TaggedValuePanel). */
    final List<TaggedValuePanel> stereotypePanels;

    /**
     * The tables of the element's stereotypes that have tagged value definitions: a row a
     * definition, with the value the element has for it, else the definition's default.
     */
    static List<TaggedValuePanel> createStereotypePanels(ModelElement2 element) {
        List<TaggedValuePanel> panels = new ArrayList<TaggedValuePanel>();
        MetaModelElement held = element.getModelPropertyAsMetaModelElementCollection(StereotypeTarget.STEREOTYPES_KEY);
        // No stereotypes, or an element in no repository, gives no tables.
        if (held == null || element.getModelRepository() == null) {
            return panels;
        }
        PropertyTable editor = new PropertyTable(element);
        ModelElement2[] stereotypes = held.toArray();
        for (int i = 0; i < stereotypes.length; i++) {
            // Only stereotypes that are StubElement and not deleted get a table.
            if (!(stereotypes[i] instanceof StubElement) || stereotypes[i].isDeleted()) {
                continue;
            }
            ModelElement2 definitions = stereotypes[i].getModelPropertyAsCompositeMetaModelElement("taggedValueDefinitions");
            ModelElement2[] defined = definitions == null ? new ModelElement2[0] : definitions.toChildrenArray();
            // A stereotype that defines no tagged values gets no table.
            if (defined.length == 0) {
                continue;
            }
            // A definition held by the stereotype belongs to it.
            for (int j = 0; j < defined.length; j++) {
                if (defined[j].getModelPropertyAsMetaModelElement("tagDefStereotype") == null) {
                    defined[j].setModelPropertyAsMetaModelElement("tagDefStereotype", stereotypes[i]);
                }
            }
            editor.addShownStereotype(stereotypes[i].getNickname());
            TaggedValuePanel panel = new TaggedValuePanel(editor, new ArrayList(), stereotypes[i].getNickname(),
                    element.getModelRepository().getProject(), (StubElement) stereotypes[i]);
            // Definitions are loaded before values, since the values are those of the definitions.
            panel.loadTagDefinitions();
            panel.refreshValues();
            panels.add(panel);
        }
        return panels;
    }

    /** The tagged values of the element, in their order. */
    static ModelElement2[] taggedValues(ModelElement2 element) {
        ModelElement2 container = element.getModelPropertyAsCompositeMetaModelElement(ModelPopupMenu.TAGGED_VALUES_KEY);
        // No container: no tagged values, an empty array.
        return container == null ? new ModelElement2[0] : container.getChildren();
    }

    /** The tagged values that follow no stereotype's definition (those are in the stereotypes' tables). */
    static ModelElement2[] ownTaggedValues(ModelElement2 element) {
        ModelElement2[] values = taggedValues(element);
        List<ModelElement2> own = new ArrayList<ModelElement2>();
        for (int i = 0; i < values.length; i++) {
            if (values[i].getModelPropertyAsMetaModelElement("tagDefinition") == null) {
                own.add(values[i]);
            }
        }
        return own.toArray(new ModelElement2[own.size()]);
    }

    /** Add: a new row at the end, its name being edited. */
    static void handlePrimaryAction(EditorPanel panel, ActionEvent event) {
        // Any cell being edited is committed first, so the typed text is in the model before the
        // rows change.
        stopEditing(panel);
        panel.model.addRow(new Object[] {"", ""});
        int row = panel.model.getRowCount() - 1;
        panel.table.setRowSelectionInterval(row, row);
        // The new row is selected and its name cell opened, so the user types the name at once.
        panel.table.editCellAt(row, 0);
    }

    /** Remove: the selected rows go. */
    static void handleAuxAction(EditorPanel panel, ActionEvent event) {
        stopEditing(panel);
        int[] rows = panel.table.getSelectedRows();
        // Removed from the last selected index backwards, so the earlier indexes stay valid. For
        // rows {1, 3}: 3 goes, then 1. Removing 1 first would move row 3 to 2.
        for (int i = rows.length - 1; i >= 0; i--) {
            panel.model.removeRow(rows[i]);
        }
    }

    private static void stopEditing(EditorPanel panel) {
        if (panel.table.isEditing()) {
            panel.table.getCellEditor().stopCellEditing();
        }
    }

    /** OK: the rows become the element's tagged values, one undo step. */
    protected boolean perform() {
        // Commits a cell still being edited, so its text is among the rows written.
        stopEditing(this);
        List<String[]> rows = new ArrayList<String[]>();
        for (int i = 0; i < model.getRowCount(); i++) {
            String name = text(model.getValueAt(i, 0));
            // Names are trimmed, so a blank or whitespace-only name is refused. Nothing at all is
            // written, and false is returned.
            if (name.length() == 0) {
                DialogUtil.showMessage(this, Localizer.getInstance().translate("Every tagged value needs a name."),
                        ProductInfo.productName, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            rows.add(new String[] {name, text(model.getValueAt(i, 1))});
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(element, Localizer.getInstance().translate("Tagged Values"), 0));
        edit.setSkipIfEmpty(true);
        edit.begin(0);
        try {
            write(rows);
            writeStereotypeValues();
        } finally {
            // In finally, so the step is ended even when writing throws.
            edit.end();
        }
        return true;
    }

    /** Each stereotype's table writes its rows into the element's tagged values (TaggedValuePanel.applyToModel). */
    private void writeStereotypeValues() {
        // Without stereotype tables nothing is written and no container is made.
        if (stereotypePanels.isEmpty()) {
            return;
        }
        ChangeRecorder recorder = ChangeRecorder.current();
        ModelElement2 container = element.getModelPropertyAsCompositeMetaModelElement(ModelPopupMenu.TAGGED_VALUES_KEY);
        if (container == null) {
            // Recorded before the container is set: CompositeEdit saves the property's value (none
            // yet) when made, and undo puts that back.
            recorder.record(new CompositeEdit(element, ModelPopupMenu.TAGGED_VALUES_KEY));
            container = element.getModelRepository().createElement(CONTAINER_TYPE, false);
            element.setModelPropertyAsCompositeMetaModelElement(ModelPopupMenu.TAGGED_VALUES_KEY, container);
        }
        for (TaggedValuePanel panel : stereotypePanels) {
            // Each table's rows are validated before they are applied.
            panel.validateRows();
            panel.applyToModel(container, panel.getOwner().getNickname(), element, recorder);
        }
    }

    private static String text(Object value) {
        // A null cell reads as "", and text is trimmed: " a " is stored as "a".
        return value == null ? "" : value.toString().trim();
    }

    /** Gives the existing tagged values the rows' names and values, adds or deletes the rest. */
    private void write(List<String[]> rows) {
        ChangeRecorder recorder = ChangeRecorder.current();
        ModelElement2 container = element.getModelPropertyAsCompositeMetaModelElement(ModelPopupMenu.TAGGED_VALUES_KEY);
        if (container == null) {
            // No container and no rows: nothing to write, and no empty container is made.
            if (rows.isEmpty()) {
                return;
            }
            recorder.record(new CompositeEdit(element, ModelPopupMenu.TAGGED_VALUES_KEY));
            container = element.getModelRepository().createElement(CONTAINER_TYPE, false);
            element.setModelPropertyAsCompositeMetaModelElement(ModelPopupMenu.TAGGED_VALUES_KEY, container);
        }
        // Rows pair with own tagged values by position. With 3 values and 2 rows, the first two
        // are updated and the third deleted. With 4 rows, two values are created.
        ModelElement2[] values = ownTaggedValues(element);
        for (int i = 0; i < rows.size(); i++) {
            final ElementType value;
            if (i < values.length) {
                value = (ElementType) values[i];
            } else {
                value = (ElementType) element.getModelRepository().createElement(TAGGED_VALUE_TYPE, false);
                container.addChild(value);
                // Recorded after the child is added, so undo deletes and redo undeletes the value
                // in its container.
                recorder.record(new CreateEdit(value));
            }
            final String name = rows.get(i)[0];
            final String text = rows.get(i)[1];
            // Only a changed name records an edit; an unchanged row adds nothing to the step.
            if (!name.equals(value.getName())) {
                // Made before setName, since the edit saves the name as it is now for undo.
                recorder.record(new NameEdit(value));
                value.setName(name);
            }
            // A null value compares as "", so an empty row leaves a null value alone.
            if (!text.equals(value.getValue() == null ? "" : value.getValue())) {
                recorder.record(new ValueEdit(value));
                value.setValue(text);
            }
        }
        for (int i = rows.size(); i < values.length; i++) {
            // Values past the last row are deleted.
            values[i].delete(null);
        }
    }

    /** Takes a created element away on undo, and puts it back on redo. */
    private static final class CreateEdit extends javax.swing.undo.AbstractUndoableEdit {
        private static final long serialVersionUID = 1L;
        private final ModelElement2 created;

        CreateEdit(ModelElement2 created) {
            this.created = created;
        }

        public void undo() {
            // super.undo() comes first: it throws CannotUndoException when this edit cannot be
            // undone, before anything is deleted.
            super.undo();
            created.delete(null);
        }

        public void redo() {
            super.redo();
            created.undelete(null);
        }
    }

    /** Puts an element's name back, and forward again on redo. */
    private static final class NameEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final ModelElement2 named;

        NameEdit(ModelElement2 named) {
            this.named = named;
            // Saves the name as it is now; the edit must be made before the name changes.
            save();
        }

        protected Object current() {
            return named.getName();
        }

        protected void restore(Object value) {
            named.setName((String) value);
        }
    }

    /** Puts a tagged value's value back, and forward again on redo. */
    private static final class ValueEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final ElementType tagged;

        ValueEdit(ElementType tagged) {
            this.tagged = tagged;
            // Saves the value as it is now; the edit must be made before the value changes.
            save();
        }

        protected Object current() {
            return tagged.getValue();
        }

        protected void restore(Object value) {
            tagged.setValue((String) value);
        }
    }

    /** Puts the element an owned-element property holds back, and forward again on redo. */
    private static final class CompositeEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final ModelElement2 owner;
        private final String key;

        CompositeEdit(ModelElement2 owner, String key) {
            this.owner = owner;
            this.key = key;
            save();
        }

        protected Object current() {
            return owner.getModelPropertyAsCompositeMetaModelElement(key);
        }

        protected void restore(Object value) {
            owner.setModelPropertyAsCompositeMetaModelElement(key, (ModelElement2) value);
        }
    }

    /** The input section: the table of the tagged values. */
    public JTable getInput() {
        return table;
    }

    /** Once shown, the input section gets the focus (queued, so the dialog is up first). */
    public void addNotify() {
        super.addNotify();
        // Queued, so the focus is asked for after the dialog is up.
        javax.swing.SwingUtilities.invokeLater(new FocusRequester3(this));
    }

    /** Shows the element's tagged values again, dropping edits not yet written with OK. */
    public void refresh() {
        stopEditing(this);
        // All rows go before the element's values are read again; edits not written with OK are
        // lost.
        model.setRowCount(0);
        ModelElement2[] values = ownTaggedValues(element);
        for (int i = 0; i < values.length; i++) {
            model.addRow(new Object[] {values[i].getName(), ((ElementType) values[i]).getValue()});
        }
    }
}
