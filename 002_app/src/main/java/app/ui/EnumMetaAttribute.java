package app.ui;

/** An attribute whose value is one character of a set, each with a label (code 18). */
public class EnumMetaAttribute extends MetaAttribute {

    public static final int LABELLED_CHARACTER = 18;

    private final LabelSet labels;

    public EnumMetaAttribute(String name, LabelSet labels) {
        // The type code is always LABELLED_CHARACTER, so only the labels differ between instances.
        super(name, LABELLED_CHARACTER);
        this.labels = labels;
    }

    /** The labels of the values; null where none are given. */
    public LabelSet getLabels() {
        return labels;
    }
}
