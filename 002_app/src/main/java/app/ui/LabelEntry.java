package app.ui;

/**
 * One action's label and kind in ActionLabels.
 */
class LabelEntry {

    final String text;

    final char kind;

    /**
     * The owner is not kept; only the text and the kind are.
     */
    LabelEntry(ActionLabels owner, String text, char kind) {
        this.text = text;
        this.kind = kind;
    }
}
