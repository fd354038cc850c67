package app.ui;

/**
 * The image of one changed model as a teamwork commit sends it (ProjectSnapshot.resolveImage):
 * the model's address and its file's bytes.
 */
public class ModelFile {

    private final String address;

    private final byte[] bytes;

    public ModelFile(String address, byte[] bytes) {
        this.address = address;
        // The array is kept as given, without a copy.
        this.bytes = bytes;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored array itself; changing it changes this file image.
     */
    public byte[] getBytes() {
        return bytes;
    }
}
