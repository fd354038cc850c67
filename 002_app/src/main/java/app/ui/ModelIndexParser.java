package app.ui;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a {@code .modelIndices} file of a project archive into its MetaModelClass: an int 0, the
 * number of models, then for each its id, the path of its file, its type and its name, then the
 * number of sub-indices and the id and folder of each (the layout Project2 writes). Names are
 * decoded in the encoding set from the archive's header; with none, in ISO-8859-1, as Project2
 * reads archives from before 20090720.
 */
public class ModelIndexParser {

    /**
     * One shared parser, so an encoding set on it applies to every later parse on any thread until
     * it is set again.
     */
    private static final ModelIndexParser INSTANCE = new ModelIndexParser();

    private String encoding;

    public static ModelIndexParser getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that a parse on another thread sees the encoding last set.
     */
    public synchronized void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public synchronized String getEncoding() {
        return encoding;
    }

    /**
     * The index read from the stream, below the parent index (null for a top index), for the
     * model with the id (empty for a top index), listing the folder at the path.
     */
    public MetaModelClass parse(InputStream in, MetaModelClass parent, String id, String path) throws IOException {
        String charset = getEncoding() == null ? "ISO-8859-1" : getEncoding();
        DataInputStream data = new DataInputStream(in);
        try {
            // The leading int is read past and not checked.
            data.readInt();
            int count = data.readInt();
            // A negative model count is reported as a damaged file, naming the index file under
            // the path.
            if (count < 0) {
                throw new IOException(path + "/" + MetaModelClass.INDEX_FILE + " is damaged");
            }
            MetaModelClass index = new MetaModelClass(parent, id, path, count);
            for (int i = 0; i < count; i++) {
                // Length widths differ by field: the id takes up to 255 bytes and the file path up
                // to 65535.
                String modelId = read(data, data.readUnsignedByte(), charset);
                String file = read(data, data.readUnsignedShort(), charset);
                // The type length is a signed byte, so a length byte of 128 or more reads negative
                // and read() rejects it.
                String type = read(data, data.readByte(), charset);
                int length = data.readShort();
                String name = null;
                // The name length is a signed short. Any negative value, not only -1, leaves the
                // name null.
                if (length > -1) {
                    name = read(data, length, charset);
                }
                index.setModelFile(modelId, file);
                index.setModelInfo(modelId, name, type);
            }
            int subIndices = data.readInt();
            for (int i = 0; i < subIndices; i++) {
                String modelId = read(data, data.readUnsignedByte(), charset);
                String folder = read(data, data.readUnsignedShort(), charset);
                index.setIndexFile(modelId, folder);
            }
            // The index is marked as matching the file just read.
            index.setModified(false);
            return index;
        } catch (EOFException e) {
            throw new IOException(path + "/" + MetaModelClass.INDEX_FILE + " is cut short", e);
        }
    }

    public MetaModelClass read(InputStream in, MetaModelClass parent, String id, String path) throws IOException {
        return parse(in, parent, id, path);
    }

    /**
     * Reads exactly length bytes; a length of 0 gives "". Too few bytes left throws EOFException,
     * which parse reports as cut short. An unknown encoding name throws
     * UnsupportedEncodingException.
     */
    private static String read(DataInputStream in, int length, String charset) throws IOException {
        if (length < 0) {
            throw new IOException("a negative length in a model index");
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return new String(bytes, charset);
    }
}
