package app.ui;

/**
 * A glossary label as the Add Label dialog lists it (GlossaryLabelChooser): the label, shown by
 * its name, with the finder of the project's models it was listed with.
 */
class LabelItem {

    private final GlossaryLabel label;

    private final ModelFinder finder;

    LabelItem(GlossaryLabel label, ModelFinder finder) {
        this.label = label;
        this.finder = finder;
    }

    GlossaryLabel getLabel() {
        return label;
    }

    ModelFinder getFinder() {
        return finder;
    }

    public String toString() {
        String name = label.getName();
        // A null name shows as an empty row in the list rather than "null".
        return name == null ? "" : name;
    }
}
