package app.ui;

/**
 * A procedure as the procedure dialog lists it: its name, and the procedure it stands for (none
 * for one added in the dialog).
 */
public class ProcedurePlaceholder {

    private String name;
    private BPProcedure procedure;

    public ProcedurePlaceholder(String name) {
        this.name = name;
    }

    /** Named by the procedure's nickname, else its name. */
    public ProcedurePlaceholder(BPProcedure procedure) {
        this(procedure.getNickname() != null ? procedure.getNickname() : procedure.getName());
        this.procedure = procedure;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BPProcedure getProcedure() {
        return procedure;
    }

    public void setProcedure(BPProcedure procedure) {
        this.procedure = procedure;
    }

    /**
     * JList shows a placeholder by this text, so a rename shows after a repaint.
     */
    @Override
    public String toString() {
        return name;
    }
}
