package app.ui;

/**
 * What applying the ids of the id dialog found: the groups of other elements' ids it would change
 * and the ids filled in that it would change (duplicates). Null stands for none of either.
 */
public class IdCheckResult {

    /**
     * Either array may be null, standing for none; check before reading its length.
     */
    final ConflictGroup[] conflicts;
    final IdEntry[] duplicates;

    public IdCheckResult(ConflictGroup[] conflicts, IdEntry[] duplicates) {
        this.conflicts = conflicts;
        this.duplicates = duplicates;
    }
}
