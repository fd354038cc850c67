package app.ui;

/**
 * A change to a store's entries (ModelStore.execute): 'A' adds the entry at the address, 'D'
 * drops it, for one kind of stored nodes.
 */
public class ModelWriter {

    private final char kind;
    private final char operation;
    private final String address;

    /**
     * create is the only way to make one. Neither kind nor operation is checked against the
     * letters used.
     */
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

    /**
     * The node of the model file at the path, relative to the index's folder (as it stands where
     * there is no index), read through the resolver; null where the project has no such file.
     */
    public static ModelNode loadModel(String path, ElementResolver3 resolver, MetaModelClass index)
            throws java.io.IOException, LoadException {
        // Without an index, the path is used as given.
        String file = index == null ? path : index.resolvePath(path);
        // A missing file gives null rather than an exception.
        if (!resolver.exists(file)) {
            return null;
        }
        java.io.InputStream in = resolver.openFile(file);
        try {
            // The file is read as UTF-8 whatever the platform's default encoding.
            return new ModelParser(in, "UTF-8").parse();
        } finally {
            in.close();
        }
    }

    /** Writes the model image as the entry "model/" and its place among the commit's addresses. */
    public static void write(ModelFile image, int address, java.util.zip.ZipOutputStream out) throws java.io.IOException {
        // The entry name is "model/" followed by the number: address 7 gives "model/7". Each entry
        // is closed before the next one is put.
        out.putNextEntry(new java.util.zip.ZipEntry("model/" + address));
        out.write(image.getBytes());
        out.closeEntry();
    }
}
