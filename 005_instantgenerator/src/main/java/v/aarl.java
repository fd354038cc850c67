package v;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The result of a generation: the tree of generated files and folders, which is written under an
 * output folder once generation is done.
 */
public class aarl extends twk {

	public aarl() {
		// The root folder has an empty name, and only its entries are written.
		super("");
	}

	/**
	 * Writes every file of the tree under the folder, creating the folders on the way, and returns
	 * the files written.
	 */
	public File[] writeTo(File folder, String encoding) throws IOException {
		List written = new ArrayList();
		write(this, folder, encoding, written);
		return (File[]) written.toArray(new File[written.size()]);
	}

	private static void write(twk folder, File directory, String encoding, List written) throws IOException {
		// An existing folder is reused. If a folder cannot be created, the whole write stops with
		// an IOException, and files already written stay in place.
		if (!directory.isDirectory() && !directory.mkdirs()) {
			throw new IOException("Cannot create folder " + directory);
		}
		Iterator iterator = folder.entryIterator();
		while (iterator.hasNext()) {
			// Each entry is either a folder, written recursively, or a generated file.
			nwa entry = (nwa) iterator.next();
			File file = new File(directory, entry.getName());
			if (entry instanceof twk) {
				write((twk) entry, file, encoding, written);
			}
			else {
				// The file is written in the given encoding and replaces any existing file of the
				// same name.
				Writer writer = new OutputStreamWriter(new FileOutputStream(file), encoding);
				try {
					writer.write(((arwu) entry).getContent().toString());
				}
				finally {
					// The writer is closed even when writing fails; a file is recorded as written
					// only after it has closed normally.
					writer.close();
				}
				written.add(file);
			}
		}
	}
}
