package app.ui;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * The host of a wrapped text view (WrapPlainView) over a text area's text whose references (an
 * element's address between NUL characters, as TokenStyles formats them) are drawn as tokens:
 * the text's runs (a run from one NUL to the next, both included), the fonts and widths the view
 * measures with, the part of the text shown (rangeStart to rangeEnd) and the token settings.
 */
public class WrapContext {

    /**
     * NUL, the character that opens and closes each reference in the text.
     */
    private static final char MARK = (char) 0;

    final WrapTextArea component;

    int rangeStart;

    int rangeEnd;

    DiagramPrefs tokenContext = new DiagramPrefs(true);

    private String runsText;

    private TextRun[] runs;

    private FontMetrics metrics;

    public WrapContext(WrapTextArea component) {
        this.component = component;
    }

    public String text() {
        return component.getText();
    }

    public Font baseFont() {
        return component.getFont();
    }

    public FontMetrics fontMetrics() {
        // The cached metrics are fetched again when the area's font changes, so a font change
        // needs no flushMetrics.
        if (metrics == null || !metrics.getFont().equals(baseFont())) {
            metrics = component.getFontMetrics(baseFont());
        }
        return metrics;
    }

    public void flushMetrics() {
        metrics = null;
    }

    public void flushRuns() {
        runs = null;
        runsText = null;
    }

    /** The text as it is drawn: without the NUL marks. */
    public String displayText(String text) {
        // Every NUL is removed, paired or not, so measured widths never count the marks.
        return text.replace(String.valueOf(MARK), "");
    }

    public int widthOf(FontMetrics metrics, String text) {
        return metrics.stringWidth(displayText(text));
    }

    private TextRun[] runs() {
        String text = text();
        // Runs are rebuilt whenever the text differs from the text they were built from; flushRuns
        // forces a rebuild even for the same text.
        if (runs == null || !text.equals(runsText)) {
            List<TextRun> list = new ArrayList<TextRun>();
            int from = 0;
            while (true) {
                int start = text.indexOf(MARK, from);
                // A NUL with no second NUL after it ends the scan, so an unpaired last mark forms
                // no run.
                int end = start < 0 ? -1 : text.indexOf(MARK, start + 1);
                if (end < 0) {
                    break;
                }
                list.add(new TextRun(text, start, end));
                // The scan goes on after the closing NUL, so runs never share a mark: for
                // "a\0x\0b" the one run starts at 1 and ends at 3.
                from = end + 1;
            }
            runs = list.toArray(new TextRun[list.size()]);
            runsText = text;
        }
        return runs;
    }

    /** The run that holds the position, or null. */
    public TextRun runAt(int pos) {
        TextRun[] all = runs();
        for (int i = 0; i < all.length; i++) {
            // Both ends are inclusive, so a position on either NUL belongs to the run.
            if (all[i].start <= pos && pos <= all[i].end) {
                return all[i];
            }
        }
        return null;
    }

    /** The runs that lie wholly from p0 to before p1, in order. */
    public TextRun[] runsBetween(int p0, int p1) {
        List<TextRun> list = new ArrayList<TextRun>();
        TextRun[] all = runs();
        for (int i = 0; i < all.length; i++) {
            // A run that starts before p0, or whose closing NUL is at p1 or later, is left out.
            if (all[i].start >= p0 && all[i].end < p1) {
                list.add(all[i]);
            }
        }
        return list.toArray(new TextRun[list.size()]);
    }
}
