package app.installer.shortcut;

import java.io.File;

/**
 * An install location given as a folder.
 */
public class FileLocation implements InstallLocation {
	private final File file;

	/**
	 * The folder is kept as given; it may be relative or not yet exist.
	 */
	public FileLocation(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}
}
