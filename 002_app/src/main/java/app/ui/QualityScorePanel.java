/*
 * A property pane that shows an element's quality score above a table of reasons. The constructor
 * builds the score label and the reason table, then calls refresh, which reads the "qualityScore"
 * and "qualityReason" model properties, sets the label's icon and text, and loads the parsed
 * reasons into the table's ProblemTableModel. onChange does nothing, so the shown values change
 * only when refresh is called again.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * This is a panel that displays an element's quality score and the reasons
 * for it.
 */
public class QualityScorePanel extends PropertyPane {

    // The Label to display the score
    private JLabel scoreLabel;

    // The table of reasons the score is what it is
    JTable reasonTable;

    public QualityScorePanel(PanelOwner parent, ModelRepository2 repository, ModelElement2 element) {
        super(parent, repository, element);

        setLayout(new BorderLayout());
        add("North", createScorePanel());
        add("Center", MouseEventFilter.wrap(createReasonPanel(), 4, 4, 0, 0));

        // Must come after both create methods, because refresh writes to scoreLabel and
        // reasonTable.
        refresh();
    }

    /**
     * This creates the reason panel.
     */
    private Component createReasonPanel() {
        reasonTable = new ReasonTable(this, new ProblemTableModel());

        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());

        JLabel reasonLabel = new JLabel(Localizer.getInstance().translate("Reason: "));
        panel.add("North", reasonLabel);
        reasonLabel.setDisplayedMnemonic('e');
        // Links the label to the table, so its 'e' mnemonic moves focus to the reasons.
        reasonLabel.setLabelFor(reasonTable);
        panel.add("Center", new JScrollPane(reasonTable));

        return panel;

    }

    /**
     * This creates the Panel that will contain the score label.
     */
    private Component createScorePanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());

        JPanel score = new JPanel();
        panel.add("West", score);

        JLabel scoreHeader = new JLabel(Localizer.getInstance().translate("Score: "));
        score.add("West", scoreHeader);

        scoreLabel = new JLabel();
        score.add("Center", scoreLabel);

        return panel;
    }

    @Override
    public boolean accepts(ModelItem element) {
        return true;
    }

    @Override
    public void focusTable() {
        reasonTable.requestFocus();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void onChange(ChangeRecorder recorder) {
    }

    @Override
    public void refresh() {
        // The integer score supplies both the rating, which picks the icon, and the label text.
        int score = modelElement.getModelPropertyAsInt("qualityScore");
        int rating = QualityScores.getRating(score);
        scoreLabel.setIcon(QualityScores.getRatingIcon(rating));
        scoreLabel.setText(QualityScores.getScoreText(score));

        // The cast holds because createReasonPanel built the table with a ProblemTableModel; the
        // data-changed event makes the table redraw the new reasons.
        ProblemTableModel model = (ProblemTableModel) reasonTable.getModel();
        model.setProblems(QualityScores.parseReasons(
                modelElement.getModelPropertyAsString("qualityReason")));
        model.fireTableDataChanged();
    }

}
