/*
 * Decides whether a file can be imported into a project node, and is told when files are added or
 * removed.
 */
package app.ui;

import java.io.File;

interface FileHandler2 {
	boolean canImport(File f, ProjectNode projectNode);

	void onFileAdded(File f);

	void onFileRemoved(File f);
}
