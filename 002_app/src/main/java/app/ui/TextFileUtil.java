package app.ui;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/** Text files written a line at a time. */
public class TextFileUtil {

    /** Appends the line and a line break to the file (made where it is missing), in UTF-8. */
    public static void appendLine(String line, String filePath) {
        try {
            // Append mode keeps the lines already there.
            Writer out = new OutputStreamWriter(new FileOutputStream(filePath, true), "UTF-8");
            try {
                out.write(line);
                // The platform's separator, so lines end "\r\n" on Windows and "\n" elsewhere.
                out.write(System.getProperty("line.separator"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // A failure is only logged; the caller is never told the line was lost.
            Log.debug(e);
        }
    }
}
