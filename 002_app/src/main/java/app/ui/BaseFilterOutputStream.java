package app.ui;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * An output stream that passes what is written, byte by byte, to the stream it wraps.
 */
public class BaseFilterOutputStream extends FilterOutputStream {

    public BaseFilterOutputStream(OutputStream out) {
        // FilterOutputStream writes arrays one byte at a time through write(int), so a subclass
        // that overrides write(int) sees every byte.
        super(out);
    }
}
