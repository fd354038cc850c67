package app.ui;

import java.io.File;

/**
 * The options of a run of code generation: the folder the sources go to (the choice applied), and
 * the files the last run wrote, which a change of the languages resets.
 */
public class LanguageOptions {

    private File folder;
    /**
     * Starts empty, not null, so callers can walk it before any run.
     */
    private File[] written = new File[0];

    public LanguageOptions(File folder) {
        this.folder = folder;
    }

    public File getFolder() {
        return folder;
    }

    /** Takes the chosen folder (a path, or a File). */
    public void apply(Object selection) {
        // A null or blank choice keeps the current folder. Typed text is trimmed.
        if (selection != null && selection.toString().trim().length() > 0) {
            // A File is taken as it is; anything else by its trimmed text.
            folder = selection instanceof File ? (File) selection : new File(selection.toString().trim());
        }
    }

    /** Forgets the files of the last run. */
    public void reset() {
        written = new File[0];
    }

    public File[] getWritten() {
        // The array itself, not a copy.
        return written;
    }

    void setWritten(File[] files) {
        written = files;
    }
}
