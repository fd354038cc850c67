package app.ui;

/**
 * What happened to a model snapshot, by kind (for example "taken" or "exported").
 */
public class SnapshotEvent {

    private final String kind;

    public SnapshotEvent(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }

    public String toString() {
        return kind;
    }
}
