package app.ui;

/** What a sync action runs in: the model element changed. */
public class SyncContext {

    private final SyncElement element;

    public SyncContext(SyncElement element) {
        this.element = element;
    }

    public SyncElement getElement() {
        return element;
    }
}
