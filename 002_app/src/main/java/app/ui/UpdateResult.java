package app.ui;

/**
 * The outcome of editing the procedures of a panel (ProcedureUtils.editProcedure): its status (0
 * where the edit was confirmed), the procedures listed after it and the procedure to show (null for
 * none).
 */
public class UpdateResult {

    private final int status;
    private final ProcedurePlaceholder[] data;
    private final Procedure procedure;

    /**
     * The array is stored as given, so later changes by the caller show through getData.
     */
    public UpdateResult(int status, ProcedurePlaceholder[] data, Procedure procedure) {
        this.status = status;
        this.data = data;
        this.procedure = procedure;
    }

    public int getStatus() {
        return status;
    }

    public ProcedurePlaceholder[] getData() {
        return data;
    }

    public Procedure getProcedure() {
        return procedure;
    }
}
