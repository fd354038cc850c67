package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes the generated source file v/mud.java under the given source directory,
 * made up of a header, a body and a footer.
 */
public class UndoClassNameRegistryWriter {

	public static void main(String args[]) {
		try {
			new UndoClassNameRegistryWriter().genUndoable("src");
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
	
	public void genUndoable(String dir) throws IOException {
		// Parent directory is created first because FileWriter fails when v does not exist.
		File f = new File(dir + "/v");
		if (!f.exists()) {
			f.mkdirs();
		}
		File undoableFile = new File(dir + "/v/mud.java");
		// FileWriter truncates any existing mud.java.
		PrintWriter out = new PrintWriter(new FileWriter(undoableFile));
		try {
			writeHeader(out);
			writeBody(out);
			writerFooter(out);
			
		} finally {
			// Closing in finally releases the file handle even if a write step throws; PrintWriter
			// swallows write errors, so failures there never reach the caller as IOException.
			out.close();
		}
		
	}
	
}
