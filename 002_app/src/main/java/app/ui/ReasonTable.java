package app.ui;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * The table of the reasons for a quality score (QualityScorePanel): each problem with its
 * suggestion, one row each, read-only.
 */
public class ReasonTable extends JTable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept so that code in this package can reach the panel that shows the table.
     */
    final QualityScorePanel owner;

    public ReasonTable(QualityScorePanel owner, ProblemTableModel model) {
        super(model);
        this.owner = owner;
        // Only one reason can be selected at a time.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The columns stay in the model's order.
        getTableHeader().setReorderingAllowed(false);
    }
}
