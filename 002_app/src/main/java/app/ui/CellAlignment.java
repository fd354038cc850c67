package app.ui;

/**
 * The horizontal alignment of a table cell: 0 left, 1 center, 2 right.
 */
public class CellAlignment {

    private final byte alignment;

    public CellAlignment(byte alignment) {
        this.alignment = alignment;
    }

    public byte getAlignment() {
        return alignment;
    }

    public String toString() {
        // Looked up and translated on every call, so the text follows the current localizer.
        return Localizer.getInstance().translate(AlignmentLabels.getLabel(alignment));
    }
}
