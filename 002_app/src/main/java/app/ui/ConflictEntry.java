package app.ui;

/**
 * One conflict of a teamwork commit or update (ConflictValuePanel): a value of the model by its
 * name, as it is now, as it was when the project was checked out (original) and as the server has
 * it (conflict), with whether the user chose to overwrite the server's value or revert to the
 * original. Reverting goes through a change (getChange) that a reset discards.
 */
public class ConflictEntry {

    private final String name;
    private Object value;
    private final Object originalValue;
    private final Object conflictValue;
    private boolean overwritten;
    private boolean reverted;
    private ConflictChange change;

    public ConflictEntry(String name, Object value, Object originalValue, Object conflictValue) {
        this.name = name;
        this.value = value;
        this.originalValue = originalValue;
        this.conflictValue = conflictValue;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Package-private, so the current value changes only from within the package, as
     * ConflictChange does.
     */
    void setValue(Object value) {
        this.value = value;
    }

    public Object getOriginalValue() {
        return originalValue;
    }

    public Object getConflictValue() {
        return conflictValue;
    }

    /**
     * overwritten and reverted are stored apart; nothing here stops both from being set.
     */
    public void setOverwritten(boolean value) {
        overwritten = value;
    }

    public void setReverted(boolean value) {
        reverted = value;
    }

    /** The change that reverts the value to the original; made first where create is true, else null until then. */
    public ConflictChange getChange(boolean create) {
        // With create false this may return null; once made, the change is reused, so its
        // remembered value survives later calls.
        if (change == null && create) {
            change = new ConflictChange(this);
        }
        return change;
    }
}
