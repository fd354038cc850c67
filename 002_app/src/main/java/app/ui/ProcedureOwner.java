package app.ui;

import javax.swing.SwingUtilities;

/**
 * Runs the edit of a procedure panel's procedures (ProcedureUpdateTask) on the event thread.
 */
public class ProcedureOwner {

    final ProcedurePanel panel;

    public ProcedureOwner(ProcedurePanel panel) {
        this.panel = panel;
    }

    public void editProcedure() {
        // Returns at once; the edit runs later on the event thread.
        SwingUtilities.invokeLater(new ProcedureUpdateTask(this));
    }
}
