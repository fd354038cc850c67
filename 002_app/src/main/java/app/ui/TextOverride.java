package app.ui;

/**
 * A text a pasted cell gets in place of or in front of its own (TableRowLayout.applyValue): where
 * the row it goes to cannot take the pasted row's block, the block's keyword (its text, put in
 * front of the cell's text).
 */
class TextOverride extends ConnectorLabel {

    /** Whether the text takes the place of the cell's text (replacement) instead. */
    final boolean replace;

    /**
     * Takes the cell text's place only where replace is true.
     */
    final String replacement;

    TextOverride(String text, boolean replace, String replacement) {
        // The label's text is the keyword put in front of the cell's text.
        super(text);
        this.replace = replace;
        this.replacement = replacement;
    }
}
