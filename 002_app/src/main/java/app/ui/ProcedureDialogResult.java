package app.ui;

/**
 * What the procedure dialog ends with: its status (0 for OK, 1 for Cancel), the procedures listed
 * when it was closed, and the one selected.
 */
public class ProcedureDialogResult {

    /**
     * Status values that ProcedureDialog and ProcedureUtils compare against.
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;

    private final int status;
    private final ProcedurePlaceholder[] placeholders;
    private final ProcedurePlaceholder selection;

    /**
     * The array and the selection are kept as given, not copied.
     */
    public ProcedureDialogResult(int status, ProcedurePlaceholder[] placeholders, ProcedurePlaceholder selection) {
        this.status = status;
        this.placeholders = placeholders;
        this.selection = selection;
    }

    public int getStatus() {
        return status;
    }

    public ProcedurePlaceholder[] getPlaceholders() {
        return placeholders;
    }

    public ProcedurePlaceholder getSelection() {
        return selection;
    }
}
