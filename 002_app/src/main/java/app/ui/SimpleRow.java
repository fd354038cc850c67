package app.ui;

/**
 * An element listed under the model element table for its quality (ModelElementTablePanel): its
 * quality result and the score it had when listed, whether it is selected and whether it is still
 * active (an element taken out, score -2, is not).
 */
public class SimpleRow {

    private final QualityResult result;

    private final String name;

    private final int score;

    private boolean selected;

    private boolean active = true;

    public SimpleRow(QualityResult result, String name, int score) {
        this.result = result;
        this.name = name;
        this.score = score;
    }

    public QualityResult getResult() {
        return result;
    }

    public int getScore() {
        return score;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The element's name and its score, as the list shows it. */
    public String toString() {
        return (name == null ? "" : name) + " (" + QualityScores.getScoreText(score) + ")";
    }
}
