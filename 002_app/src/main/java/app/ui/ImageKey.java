package app.ui;

/**
 * Names a picture a BPMN export puts into its archive beside bpmn.xml (ExportContext2.getImageFiles):
 * the kind of picture and the id of the element it shows.
 */
public final class ImageKey {

    private final String kind;
    private final String id;

    public ImageKey(String kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        // Neither kind nor id may be null, since equals and hashCode dereference both.
        return other instanceof ImageKey && kind.equals(((ImageKey) other).kind) && id.equals(((ImageKey) other).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal kind and id give equal hashes, so keys work in hash maps.
        return kind.hashCode() * 31 + id.hashCode();
    }
}
