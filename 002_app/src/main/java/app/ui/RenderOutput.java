package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The text a row renders to, piece by piece, with the run of the source each piece came from. */
public class RenderOutput {

    private final StringBuilder text = new StringBuilder();
    private final List<TextRun> runs = new ArrayList<TextRun>();
    /**
     * Texts, runs and positions grow in step, one entry per appended piece; an index names a
     * piece, not a character.
     */
    private final List<Integer> positions = new ArrayList<Integer>();

    /** Appends the piece rendered from the run that starts at the position given in the source. */
    public void append(String piece, int sourcePosition, TextRun run) {
        text.append(piece);
        runs.add(run);
        positions.add(Integer.valueOf(sourcePosition));
    }

    /** The position in the source of the piece at the index given. */
    public int getSourcePosition(int index) {
        // An index outside the pieces appended throws IndexOutOfBoundsException.
        return positions.get(index).intValue();
    }

    public String getText() {
        return text.toString();
    }

    public TextRun[] getRuns() {
        // A new array on each call.
        return runs.toArray(new TextRun[runs.size()]);
    }
}
