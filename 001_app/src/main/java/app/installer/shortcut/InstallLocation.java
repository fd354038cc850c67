package app.installer.shortcut;

import java.io.File;

/**
 * Where a product is installed.
 */
public interface InstallLocation {
	/**
	 * FileLocation returns the folder it was built with.
	 */
	File getFile();
}
