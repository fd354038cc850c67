/*
 * Buffers bytes written through System.out or System.err once Log redirects them there, and after
 * every write sends the trimmed buffered text to Log.message, dropping blank text.
 */
package app.launcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Intercepts data written directly to System.out/err and redirects it to the log
 */
public class LogStream extends ByteArrayOutputStream {

    public void write(byte[] b) throws IOException {
        super.write(b);
        flushLine();
    }

    public synchronized void write(int b) {
        super.write(b);
        flushLine();
    }

    public synchronized void write(byte[] b, int off, int len) {
        super.write(b, off, len);
        flushLine();
    }

    /**
     * Empties the buffer on each call, so text split across several writes is logged as separate
     * pieces.
     */
    private void flushLine() {
        if (this.size() > 0) {
            String line = new String(toByteArray()).trim();
            this.reset();
            if (line.length() > 0) {
                Log.message(line.trim());
            }
        }
    }
}
