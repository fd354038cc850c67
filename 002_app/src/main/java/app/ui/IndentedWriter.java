/*
 * Base for objects that write themselves with tab indentation.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;

public abstract class IndentedWriter {
    public abstract void writeTo(BufferedWriter writer, int indent)
            throws IOException;

    /**
     * Writes n tabs. If one write fails, the error is reported and the loop goes on. Zero or a
     * negative n writes nothing.
     */
    protected void writeIndent(BufferedWriter bufferedWriter, int n) {
        for (int i = 0; i < n; ++i) {
            try {
                bufferedWriter.write("\t");
            }
            catch (IOException iOException) {
                ErrorLog.report(iOException);
            }
        }
    }
}
