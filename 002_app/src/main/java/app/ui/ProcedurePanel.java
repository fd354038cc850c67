package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The procedure of a business process element's procedures (its container, in a project, with
 * the process preferences) that a panel shows: its name, or nothing; Edit... edits the procedures
 * (ProcedureOwner).
 */
public class ProcedurePanel extends JPanel {

    /**
     * Taken from the container when the panel is made; package-visible and not final, so it can be
     * replaced after an edit.
     */
    ProcedurePlaceholder[] procedureData;
    final ModelRepository2 project;
    final ProcedureContainer context;
    final ProcessPreferences settings;

    private final JLabel nameLabel = new JLabel();
    private Procedure procedure;

    public ProcedurePanel(ModelRepository2 project, ProcedureContainer context, ProcessPreferences settings) {
        super(new BorderLayout(5, 5));
        this.project = project;
        this.context = context;
        this.settings = settings;
        BPProcedure[] procedures = context.getProcedures();
        // A container without procedures gives an empty list rather than null.
        procedureData = new ProcedurePlaceholder[procedures == null ? 0 : procedures.length];
        for (int i = 0; i < procedureData.length; i++) {
            procedureData[i] = new ProcedurePlaceholder(procedures[i]);
        }
        final ProcedureOwner owner = new ProcedureOwner(this);
        JButton edit = new JButton(Localizer.getInstance().translate("Edit..."));
        edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                owner.editProcedure();
            }
        });
        add(nameLabel, BorderLayout.CENTER);
        add(edit, BorderLayout.EAST);
    }

    /** Shows the procedure: its name, or its definition's name where it has none. */
    void showProcedure(Procedure procedure) {
        // The procedure must not be null; clearProcedure shows none.
        this.procedure = procedure;
        String name = procedure.getName();
        // Falls back to the definition's nickname only when the name is empty and a definition has
        // been looked up.
        if ((name == null || name.length() == 0) && procedure.getDefinition() != null) {
            name = procedure.getDefinition().getNickname();
        }
        nameLabel.setText(name);
    }

    /** Shows no procedure. */
    void clearProcedure() {
        procedure = null;
        nameLabel.setText("");
    }

    /** The procedure shown, or null. */
    public Procedure getProcedure() {
        return procedure;
    }
}
