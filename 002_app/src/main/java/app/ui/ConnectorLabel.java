package app.ui;

/**
 * A text a paste puts on a row of its own after a pasted row (PasteAction): where a pasted row's
 * block cannot be made, its keyword (TextOverride is one).
 */
public class ConnectorLabel {

    /** The text; null or empty where there is none. */
    final String text;

    ConnectorLabel(String text) {
        // Readers treat null and empty alike as no text.
        this.text = text;
    }
}
