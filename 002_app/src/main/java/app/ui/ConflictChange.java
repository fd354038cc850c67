package app.ui;

/**
 * The change of a ConflictEntry back to its original value: apply puts the original value in
 * place, discard puts back the value it replaced.
 */
public class ConflictChange {

    private final ConflictEntry entry;
    private boolean applied;
    private Object replaced;

    ConflictChange(ConflictEntry entry) {
        this.entry = entry;
    }

    public void apply() {
        // A second apply keeps the first remembered value, so discard restores the value from
        // before the first apply.
        if (!applied) {
            replaced = entry.getValue();
            entry.setValue(entry.getOriginalValue());
            applied = true;
        }
    }

    public void discard() {
        // discard without a prior apply does nothing.
        if (applied) {
            entry.setValue(replaced);
            applied = false;
        }
    }
}
