package app.ui;

/**
 * Resolves an item of a file container into a working folder (ProjectMergeResolver).
 */
public interface MergeResolver {

    /** The working copy is replaced by the item. */
    int MERGE_REPLACE = 0;
    /** A working copy that is there already is kept. */
    int MERGE_KEEP = 1;

    /**
     * mergeType takes MERGE_REPLACE or MERGE_KEEP, and the result tells whether anything was
     * written.
     */
    MergeResult resolve(String itemPath, String workingDir, int mergeType, boolean brokenClosureAllowed);
}
