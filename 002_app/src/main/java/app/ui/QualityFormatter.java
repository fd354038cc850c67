package app.ui;

/** A quality score as an element table's cell shows it: the text the quality pane shows (QualityScores). */
public final class QualityFormatter {

    private QualityFormatter() {
    }

    public static Object format(int score) {
        return QualityScores.getScoreText(score);
    }

    /** Null for no score. */
    public static Object format(Integer score) {
        // Null stays null rather than becoming a score text.
        return score == null ? null : format(score.intValue());
    }
}
