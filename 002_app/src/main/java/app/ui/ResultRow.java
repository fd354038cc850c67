package app.ui;

/**
 * A row of the model element table that a quality check acts on (ResultTableModel): the
 * element's quality result and whether the row is selected in the table.
 */
public class ResultRow extends ModelRow {

    private final QualityResult result;

    /**
     * Rows start unselected; only setSelected changes this.
     */
    private boolean selected;

    public ResultRow(ModelElement2 element) {
        super(element);
        // Each row gets its own quality result for its element, made once.
        result = new QualityResult(element);
    }

    public QualityResult getResult() {
        return result;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
