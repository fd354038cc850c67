package app.ui;

/**
 * The persistence of a project's code model: CodeModelRegistry brackets each save and each load
 * with begin and end, and the handlers ask whether one is running.
 */
public class ProjectPersistence {

    private int saving;
    private int loading;

    public void beginSave() {
        saving++;
    }

    public void endSave() {
        saving--;
    }

    public void beginLoad() {
        loading++;
    }

    public void endLoad() {
        loading--;
    }

    public boolean isSaving() {
        return saving > 0;
    }

    public boolean isLoading() {
        return loading > 0;
    }
}
