package app.ui;

/**
 * The labels of a table cell's horizontal alignments: 0 left, 1 center, 2 right.
 */
public final class AlignmentLabels {

    private static final String[] LABELS = {"Left", "Center", "Right"};

    private AlignmentLabels() {
    }

    /** The label of the alignment; an unknown one reads as left. */
    public static String getLabel(byte alignment) {
        // A code out of range, e.g. 3 or -1, falls back to "Left" instead of throwing.
        return alignment >= 0 && alignment < LABELS.length ? LABELS[alignment] : LABELS[0];
    }
}
