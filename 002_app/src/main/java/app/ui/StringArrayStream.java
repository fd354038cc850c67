package app.ui;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/** The lines, each ended by a line break, as a UTF-8 stream (NameUtil.saveLines). */
public class StringArrayStream extends ByteArrayInputStream {

    public StringArrayStream(String[] lines) {
        super(join(lines));
    }

    private static byte[] join(String[] lines) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; lines != null && i < lines.length; i++) {
            // Every line, the last one too, ends in '\n'. A null array gives an empty stream, and
            // a null line gives the text "null".
            text.append(lines[i]).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
