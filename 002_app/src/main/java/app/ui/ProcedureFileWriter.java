/*
 * Writes each procedure in order as plain text: its name, a blank line, the diagram text if there
 * is a diagram, and then two more line breaks. All of the work happens in the constructor, which
 * closes the writer and with it the output stream.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

/**
 * <h1>Procedure File Writer</h1>
 *
 * This class extracts the descriptions from the procedure diagrams and writes them to file.
 *
 */
public class ProcedureFileWriter {

	public ProcedureFileWriter(ProcedureList procedures, OutputStream out, String encoding) throws IOException {
		// Only "UnicodeBig" is kept. A null or any other encoding name falls back to UTF8, so
		// passing "UTF-16" still produces UTF8 output.
		if (encoding == null || !encoding.equals("UnicodeBig")) {
			encoding = "UTF8";
		}
		try {
			OutputStreamWriter osr = new OutputStreamWriter(out, encoding);
			BufferedWriter bw = new BufferedWriter(osr);
			for (int i = 0; i < procedures.size(); i++) {
				Procedure procedure = (Procedure)procedures.get(i);
				bw.write(procedure.getName());
				bw.newLine();
				bw.newLine();
	
				ProcedureDiagram uim = procedure.getDiagram();
				if (uim != null) {
					new DiagramTextWriter(uim, bw).write();
				}
				bw.newLine();
				bw.newLine();
				// The writer is flushed after each procedure, so the text written so far reaches
				// the stream even if a later procedure fails.
				bw.flush();
			}
			bw.flush();
			bw.close();
		} catch(UnsupportedEncodingException e) {
			System.err.println(e.toString());
		}
	}
}
