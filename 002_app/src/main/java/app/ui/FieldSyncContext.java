package app.ui;

/** The sync context of a changed field (FieldUpdateAction). */
public class FieldSyncContext extends SyncContext {

    /**
     * The changed attribute goes to SyncContext unchanged.
     */
    public FieldSyncContext(UmlAttribute attribute) {
        super(attribute);
    }
}
