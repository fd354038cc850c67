package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a teamwork server's reply to a request (ResetPasswordCommand): its text, and whether there
 * was a reply (the flag); null where it cannot be read.
 */
class ServerResponseParser {

    ValueHolder parse(InputStream reply) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads to the end of the stream, where read returns -1 and the loop stops.
            for (int n; (n = reply.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            // Surrounding whitespace is dropped, so a reply of only blanks counts as no reply.
            String text = new String(bytes.toByteArray(), "UTF-8").trim();
            ValueHolder holder = new ValueHolder();
            holder.setText(text);
            holder.setFlag(text.length() > 0);
            return holder;
        } catch (IOException e) {
            Log.warn("Cannot read the teamwork server's reply: " + e);
            return null;
        }
    }
}
