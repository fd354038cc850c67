package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a teamwork commit ended with (TeamworkCommitter.commitProject): its errors (none where it
 * went through), the server's new version, the models the server sent back and those in conflict
 * by address, the files it sent, and the project's file store they belong to.
 */
public class CommitResult {

    private final List<CommitError> errors = new ArrayList<CommitError>();

    /**
     * -1 until setVersion is given the server's new version.
     */
    private int version = -1;

    private Map models = new HashMap();

    private Map conflictModels = new HashMap();

    private Map inputStreams = new HashMap();

    private FileStore fileStore;

    public void addError(CommitError error) {
        errors.add(error);
    }

    public CommitError[] getErrors() {
        // A copy in a new array: changing it leaves the result's errors as they are.
        return errors.toArray(new CommitError[errors.size()]);
    }

    public boolean isSuccessful() {
        // Successful exactly when no error was added.
        return errors.isEmpty();
    }

    public int getVersion() {
        return version;
    }

    void setVersion(int version) {
        this.version = version;
    }

    public Map getModels() {
        return models;
    }

    public Map getConflictModels() {
        return conflictModels;
    }

    public Map getInputStreams() {
        return inputStreams;
    }

    /**
     * The maps are kept as given, not copied; the getters hand back these same maps, so changes
     * through them change the result.
     */
    void setContents(Map models, Map conflictModels, Map inputStreams) {
        this.models = models;
        this.conflictModels = conflictModels;
        this.inputStreams = inputStreams;
    }

    public FileStore getFileStore() {
        return fileStore;
    }

    public void setFileStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
