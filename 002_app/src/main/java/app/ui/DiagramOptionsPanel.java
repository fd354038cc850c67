package app.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The options of an entity relationship diagram: its default schema (DefaultSchemaOption) and how
 * it shows its tables' columns (ColumnDisplaySettingsAdapter). OK takes the values shown as one
 * undo step.
 */
public class DiagramOptionsPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The diagram whose options the panel shows. */
    final Diagram2 model;

    private final StringOptionModel schema;

    private final JTextField schemaField = new JTextField(20);

    private final ColumnDisplaySettings columns;

    private final JCheckBox showColumnTypes = new JCheckBox(Localizer.getInstance().translate("Show column types"));
    private final JCheckBox alignColumnProperties = new JCheckBox(Localizer.getInstance().translate("Align column properties"));
    private final JCheckBox showExtraColumnProperties = new JCheckBox(Localizer.getInstance().translate("Show extra column properties"));
    private final JCheckBox pointForeignKeyEndToColumn = new JCheckBox(Localizer.getInstance().translate("Point foreign key end to column"));

    public DiagramOptionsPanel(Diagram2 diagram) {
        super(new BorderLayout(6, 6));
        this.model = diagram;
        // model is assigned before this line because DefaultSchemaOption is handed the panel while
        // it is still being built.
        schema = new DefaultSchemaOption(this);
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(new JLabel(Localizer.getInstance().translate("Default schema")), BorderLayout.WEST);
        // The field starts with the stored text; apply compares its trimmed text against that.
        schemaField.setText(schema.getText());
        add(schemaField, BorderLayout.CENTER);

        // Built after the schema part; the boxes take the diagram's current column settings.
        columns = new ColumnDisplaySettingsAdapter(this);
        showColumnTypes.setSelected(columns.isShowColumnTypes());
        alignColumnProperties.setSelected(columns.isAlignColumnProperties());
        showExtraColumnProperties.setSelected(columns.isShowExtraColumnProperties());
        pointForeignKeyEndToColumn.setSelected(columns.isPointForeignKeyEndToColumn());
        JPanel columnPanel = new JPanel(new GridLayout(0, 1));
        columnPanel.setBorder(BorderFactory.createTitledBorder(Localizer.getInstance().translate("Columns")));
        columnPanel.add(showColumnTypes);
        columnPanel.add(alignColumnProperties);
        columnPanel.add(showExtraColumnProperties);
        columnPanel.add(pointForeignKeyEndToColumn);
        add(columnPanel, BorderLayout.SOUTH);
    }

    public Diagram2 getDiagram() {
        return model;
    }

    JTextField getSchemaField() {
        return schemaField;
    }

    /** The diagram's display options: an entity relationship diagram keeps them itself. */
    public ErDiagram getDisplayOptions() {
        // Throws ClassCastException unless the diagram is an ErDiagram.
        return (ErDiagram) model;
    }

    JCheckBox getShowColumnTypesBox() {
        return showColumnTypes;
    }

    /** Takes the values shown into the diagram, as one undo step. */
    public void apply() {
        // Trimmed only for the comparison: with "sales" stored, typing " sales " counts as
        // unchanged.
        boolean schemaChanged = !schemaField.getText().trim().equals(schema.getText());
        boolean columnsChanged = showColumnTypes.isSelected() != columns.isShowColumnTypes()
                || alignColumnProperties.isSelected() != columns.isAlignColumnProperties()
                || showExtraColumnProperties.isSelected() != columns.isShowExtraColumnProperties()
                || pointForeignKeyEndToColumn.isSelected() != columns.isPointForeignKeyEndToColumn();
        // With nothing changed no edit is begun, so OK on unchanged values adds no undo step.
        if (schemaChanged || columnsChanged) {
            CompoundEdit edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(model, "Diagram Options", 1));
            // The changes below are made between begin and end, so they form the single step named
            // by the descriptor.
            edit.begin(0);
            if (schemaChanged) {
                schema.setText(schemaField.getText());
            }
            // Each setter runs only for a box that differs, so settings the user left alone are
            // not written.
            if (showColumnTypes.isSelected() != columns.isShowColumnTypes()) {
                columns.setShowColumnTypes(showColumnTypes.isSelected());
            }
            if (alignColumnProperties.isSelected() != columns.isAlignColumnProperties()) {
                columns.setAlignColumnProperties(alignColumnProperties.isSelected());
            }
            if (showExtraColumnProperties.isSelected() != columns.isShowExtraColumnProperties()) {
                columns.setShowExtraColumnProperties(showExtraColumnProperties.isSelected());
            }
            if (pointForeignKeyEndToColumn.isSelected() != columns.isPointForeignKeyEndToColumn()) {
                columns.setPointForeignKeyEndToColumn(pointForeignKeyEndToColumn.isSelected());
            }
            edit.end();
        }
    }

    /** Shows the options of the diagram in a dialog; OK takes them. */
    public static void show(java.awt.Component parent, Diagram2 diagram) {
        DiagramOptionsPanel panel = new DiagramOptionsPanel(diagram);
        int choice = JOptionPane.showConfirmDialog(parent, panel, Localizer.getInstance().translate("Diagram Options"),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Cancel or closing the dialog leaves the diagram untouched.
        if (choice == JOptionPane.OK_OPTION) {
            panel.apply();
        }
    }
}
