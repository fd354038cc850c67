package app.ui;

/**
 * The automatic merge of a shared project: while one runs (install), changes merged in from the
 * others are noted (requestReMerge) until a refresh of the model has taken them in (reMergeDone).
 * getInstance is null when no automatic merge runs.
 */
public class AutoMergeManager {

    /**
     * The one running merge; install replaces it as a whole, so a manager a caller kept may no
     * longer be the running one.
     */
    private static AutoMergeManager instance;

    private boolean reMergeNeeded;

    public static AutoMergeManager getInstance() {
        return instance;
    }

    /** Makes the manager the running one; null ends the automatic merge. */
    public static void install(AutoMergeManager manager) {
        instance = manager;
    }

    /**
     * The flag stays set until reMergeDone, however many requests came in meanwhile.
     */
    public synchronized void requestReMerge() {
        reMergeNeeded = true;
    }

    public synchronized boolean needsReMerge() {
        return reMergeNeeded;
    }

    public synchronized void reMergeDone() {
        reMergeNeeded = false;
    }
}
