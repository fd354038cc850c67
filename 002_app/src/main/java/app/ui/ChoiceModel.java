package app.ui;

/**
 * A fixed choice: labels and the values they stand for, paired by index.
 */
public class ChoiceModel {

    private final String[] labels;

    private final int[] values;

    public ChoiceModel() {
        this(new String[0], new int[0]);
    }

    public ChoiceModel(String[] labels, int[] values) {
        // Labels and values are paired by index, so their lengths must match. A null array throws
        // when its length is read.
        if (labels.length != values.length) {
            throw new IllegalArgumentException("labels and values differ in number");
        }
        // Copied on the way in and out, so callers cannot change the pairs afterwards.
        this.labels = labels.clone();
        this.values = values.clone();
    }

    public String[] getLabels() {
        return labels.clone();
    }

    /** The value of the label, or -1 when it is none of the labels. */
    public int getValue(String label) {
        // Where a label repeats, the first wins. An unknown label and a label paired with -1 both
        // give -1.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(label)) {
                return values[i];
            }
        }
        return -1;
    }

    /** The label of the value, or null when no label stands for it. */
    public String getLabel(int value) {
        // Where a value repeats, the first label wins.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return labels[i];
            }
        }
        return null;
    }
}
