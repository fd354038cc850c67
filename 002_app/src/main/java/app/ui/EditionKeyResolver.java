package app.ui;

import java.io.File;

/**
 * Looks up an edition's licence key (ConflictResolver, through EditionKeySettings), on this machine
 * or on a licence server, a batch of look-ups at a time. No licence key can be valid in the build
 * (GUIDE, licence checks), so no key resolves: resolve answers null, "not licensed".
 */
public class EditionKeyResolver {

    private int batches;

    public void beginBatch() {
        batches++;
    }

    public void endBatch() {
        // Extra endBatch calls are ignored, so the count never goes below 0.
        if (batches > 0) {
            batches--;
        }
    }

    /** The key of the edition and version valid at the time, or null: none is. */
    public Object resolve(String name, String version, long time, boolean flag, File file) {
        // Every argument is ignored, and null means "not licensed".
        return null;
    }
}
