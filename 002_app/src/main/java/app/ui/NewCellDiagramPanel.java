package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The dialog content that offers to create the diagram of a Zachman cell that has none
 * (OpenCellDiagramListener). In mode 0 it asks for a diagram type (those a model element can be
 * detailed by, SubDiagramCellEditor) and a name; OK makes the diagram in the cell's project, adds
 * it to the cell's diagrams, ends the dialog and hands on to the opener, which now finds the
 * grid's diagram and selects it.
 */
class NewCellDiagramPanel extends DialogContent {

    private static final long serialVersionUID = 1L;

    private final ActionListener opener;

    private final ZachmanGrid grid;

    final JComboBox typeBox = new JComboBox(SubDiagramCellEditor.getDiagramTypeNames());

    final JTextField nameField = new JTextField(20);

    NewCellDiagramPanel(ActionListener opener, ZachmanGrid grid) {
        this.opener = opener;
        this.grid = grid;
    }

    public void initialize() {
        removeAll();
        if (getMode() != 0) {
            return;
        }
        Localizer localizer = Localizer.getInstance();
        JPanel fields = new JPanel(new GridLayout(0, 2));
        fields.add(new JLabel(localizer.getText("Type")));
        fields.add(typeBox);
        fields.add(new JLabel(localizer.getText("Name")));
        fields.add(nameField);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton(localizer.getText("OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (createDiagram() != null) {
                    DialogParent.close(NewCellDiagramPanel.this, 0);
                    opener.actionPerformed(e);
                }
            }
        });
        JButton cancel = new JButton(localizer.getText("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                DialogParent.close(NewCellDiagramPanel.this, DialogParent.CANCELLED);
            }
        });
        buttons.add(ok);
        buttons.add(cancel);
        add(fields, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Makes a diagram of the chosen type, named as typed (else as its type names it), in the
     * cell's project and adds it to the cell's diagrams; null where the grid has no cell in a
     * project.
     */
    Diagram2 createDiagram() {
        ZachmanCell cell = grid.getCell();
        if (cell == null || cell.getModelRepository() == null) {
            return null;
        }
        Diagram2 diagram = cell.getModelRepository().createDiagram((String) typeBox.getSelectedItem());
        String name = nameField.getText().trim();
        if (name.length() > 0) {
            diagram.setName(name);
        }
        cell.addSubDiagram(diagram);
        return diagram;
    }
}
