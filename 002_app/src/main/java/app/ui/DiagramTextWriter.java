package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Writes the description of a procedure diagram as text, line by line, to the given writer
 * (ProcedureFileWriter); a diagram without a description writes nothing.
 */
public class DiagramTextWriter {

	private final ProcedureDiagram diagram;
	private final BufferedWriter writer;

	public DiagramTextWriter(ProcedureDiagram diagram, BufferedWriter writer) {
		this.diagram = diagram;
		this.writer = writer;
	}

	public void write() throws IOException {
		String description = diagram.getDescription();
		if (description == null) {
			return;
		}
		// Any kind of line break splits the text. A limit of -1 keeps trailing empty lines, so
		// "a\n" writes "a" and then a line break.
		String[] lines = description.split("\r\n|\r|\n", -1);
		for (int i = 0; i < lines.length; i++) {
			// newLine goes between lines, never after the last, and writes the platform's
			// separator whatever break the text had.
			if (i > 0) {
				writer.newLine();
			}
			writer.write(lines[i]);
		}
	}
}
