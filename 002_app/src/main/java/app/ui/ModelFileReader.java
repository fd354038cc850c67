package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads a stored model file of a project into its node (AddressCodec.getJsonReader).
 */
public class ModelFileReader {

    private final AddressCodec codec;

    public ModelFileReader(AddressCodec codec) {
        this.codec = codec;
    }

    public ModelNode readJson(String fileName) throws IOException, LoadException {
        // The bytes the codec reads are always parsed as UTF-8.
        return new ModelParser(new ByteArrayInputStream(codec.readFile(fileName)), "UTF-8").parse();
    }
}
