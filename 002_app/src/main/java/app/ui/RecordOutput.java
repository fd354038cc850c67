package app.ui;

import java.awt.Rectangle;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the values of binary records as RecordInput reads them.
 */
public class RecordOutput {

    private final DataOutputStream out;

    public RecordOutput(OutputStream out) {
        // DataOutputStream writes numbers big-endian, which RecordInput expects.
        this.out = new DataOutputStream(out);
    }

    public void writeInt(int value) throws IOException {
        out.writeInt(value);
    }

    public void writeFloat(float value) throws IOException {
        out.writeFloat(value);
    }

    public void writeRectangle(Rectangle bounds) throws IOException {
        // The same order that RecordInput.readRectangle reads.
        out.writeInt(bounds.x);
        out.writeInt(bounds.y);
        out.writeInt(bounds.width);
        out.writeInt(bounds.height);
    }

    public void writeBytes(byte[] bytes) throws IOException {
        // The bytes are written with no length before them, so the reader must already know the
        // count to pass to readBytes.
        out.write(bytes);
    }

    public void flush() throws IOException {
        // Passes the flush through to the underlying stream.
        out.flush();
    }
}
