package app.ui;

/**
 * A change to a store's entries (ModelStore.execute): 'A' adds the entry at the address, 'D'
 * drops it, for one kind of stored nodes.
 */
public class ModelWriter {

    private final char kind;
    private final char operation;
    private final String address;

    private ModelWriter(char kind, char operation, String address) {
        this.kind = kind;
        this.operation = operation;
        this.address = address;
    }

    public static ModelWriter create(char kind, char operation, String address) {
        return new ModelWriter(kind, operation, address);
    }

    public char getKind() {
        return kind;
    }

    public char getOperation() {
        return operation;
    }

    public String getAddress() {
        return address;
    }

    /** Writes the model image as the entry "model/" and its place among the commit's addresses. */
    public static void write(ModelFile image, int address, java.util.zip.ZipOutputStream out) throws java.io.IOException {
        out.putNextEntry(new java.util.zip.ZipEntry("model/" + address));
        out.write(image.getBytes());
        out.closeEntry();
    }
}
