package app.ui;

/**
 * The licence server's text as a field edits it (DocumentSyncListener mirrors the whole field text
 * into it on every change). It only holds the text: it answers no licence question and grants
 * nothing.
 */
public class LicenseServer {

    private String text = "";

    public void setText(String text) {
        // The text is replaced whole on each change, with no trimming or checks.
        this.text = text;
    }
}
