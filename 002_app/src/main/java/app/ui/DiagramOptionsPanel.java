package app.ui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The options of an entity relationship diagram: its default schema (DefaultSchemaOption). OK
 * takes the text shown as one undo step.
 */
public class DiagramOptionsPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The diagram whose options the panel shows. */
    final Diagram2 model;

    private final StringOptionModel schema;

    private final JTextField schemaField = new JTextField(20);

    public DiagramOptionsPanel(Diagram2 diagram) {
        super(new BorderLayout(6, 6));
        this.model = diagram;
        schema = new DefaultSchemaOption(this);
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(new JLabel(Localizer.getInstance().translate("Default schema")), BorderLayout.WEST);
        schemaField.setText(schema.getText());
        add(schemaField, BorderLayout.CENTER);
    }

    public Diagram2 getDiagram() {
        return model;
    }

    JTextField getSchemaField() {
        return schemaField;
    }

    /** Takes the values shown into the diagram, as one undo step. */
    public void apply() {
        if (!schemaField.getText().trim().equals(schema.getText())) {
            CompoundEdit edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(model, "Diagram Options", 1));
            edit.begin(0);
            schema.setText(schemaField.getText());
            edit.end();
        }
    }

    /** Shows the options of the diagram in a dialog; OK takes them. */
    public static void show(java.awt.Component parent, Diagram2 diagram) {
        DiagramOptionsPanel panel = new DiagramOptionsPanel(diagram);
        int choice = JOptionPane.showConfirmDialog(parent, panel, Localizer.getInstance().translate("Diagram Options"),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        if (choice == JOptionPane.OK_OPTION) {
            panel.apply();
        }
    }
}
