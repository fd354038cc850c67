package app.ui;

import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the values of binary records: numbers big-endian, a rectangle as x, y, width, height.
 */
public class RecordInput {

    private final DataInputStream in;

    public RecordInput(InputStream in) {
        // DataInputStream reads numbers big-endian, as RecordOutput writes them.
        this.in = new DataInputStream(in);
    }

    public int readInt() throws IOException {
        return in.readInt();
    }

    public float readFloat() throws IOException {
        return in.readFloat();
    }

    public Rectangle readRectangle() throws IOException {
        // The order x, y, width, height must match RecordOutput.writeRectangle.
        int x = in.readInt();
        int y = in.readInt();
        int width = in.readInt();
        int height = in.readInt();
        return new Rectangle(x, y, width, height);
    }

    public byte[] readBytes(int length) throws IOException {
        byte[] bytes = new byte[length];
        // readFully blocks until all length bytes have arrived, and throws EOFException if the
        // stream ends first.
        in.readFully(bytes);
        return bytes;
    }
}
