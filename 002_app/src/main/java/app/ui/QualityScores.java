package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/**
 * How a quality score (QualityScorer) is shown: its rating (unknown, poor, fair, good), the
 * rating's icon, the score's text, and the reasons kept with the score (qualityReason: one
 * problem a line, its suggestion after a tab).
 */
public final class QualityScores {

    public static final int UNKNOWN = 0;

    public static final int POOR = 1;

    public static final int FAIR = 2;

    public static final int GOOD = 3;

    /**
     * Indexed by the rating constants, so the colours must stay in the order UNKNOWN, POOR, FAIR,
     * GOOD. A rating outside 0..3 throws when the icon is painted.
     */
    private static final Color[] RATING_COLORS = {Color.LIGHT_GRAY, new Color(0xd0, 0x30, 0x30),
        new Color(0xe0, 0xa0, 0x20), new Color(0x30, 0xa0, 0x40)};

    private QualityScores() {
    }

    /** The rating of the score: unknown below 0 (not scored yet), poor below 50, fair below 80. */
    public static int getRating(int score) {
        if (score < 0) {
            return UNKNOWN;
        }
        // For example, 49 is poor, 50 and 79 are fair, and 80 is good.
        return score < 50 ? POOR : score < 80 ? FAIR : GOOD;
    }

    /** A round mark in the rating's colour. */
    public static Icon getRatingIcon(final int rating) {
        return new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
                g.setColor(RATING_COLORS[rating]);
                // The 10-pixel circle is inset by 1 so that the outline fits inside the 12 by 12
                // icon.
                g.fillOval(x + 1, y + 1, 10, 10);
                g.setColor(Color.DARK_GRAY);
                g.drawOval(x + 1, y + 1, 10, 10);
            }

            public int getIconWidth() {
                return 12;
            }

            public int getIconHeight() {
                return 12;
            }
        };
    }

    /** The score out of 100, or "Unknown" where the element is not scored. */
    public static String getScoreText(int score) {
        return score < 0 ? Localizer.getInstance().translate("Unknown") : score + " / 100";
    }

    /** The reasons kept in an element's qualityReason. */
    public static ValidationProblem[] parseReasons(String reasons) {
        List<ValidationProblem> problems = new ArrayList<ValidationProblem>();
        if (reasons != null) {
            // split drops trailing empty strings, and the empty lines left inside are skipped
            // below, so "" and null both give no problems.
            String[] lines = reasons.split("\n");
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].length() > 0) {
                    // Only the first tab separates the problem from its suggestion; any later tabs
                    // stay in the suggestion. A line without a tab gets an empty suggestion.
                    int tab = lines[i].indexOf('\t');
                    problems.add(tab < 0 ? new ValidationProblem(lines[i], "")
                            : new ValidationProblem(lines[i].substring(0, tab), lines[i].substring(tab + 1)));
                }
            }
        }
        return problems.toArray(new ValidationProblem[problems.size()]);
    }

    /** The reasons as qualityReason keeps them. */
    public static String formatReasons(ValidationProblem[] problems) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < problems.length; i++) {
            // Each problem is ended with '\n', which is the form parseReasons reads back. An empty
            // array gives "".
            text.append(problems[i].getProblem()).append('\t').append(problems[i].getSuggestion()).append('\n');
        }
        return text.toString();
    }
}
