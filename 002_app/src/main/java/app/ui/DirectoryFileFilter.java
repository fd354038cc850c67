/*
 * File filter that accepts a file only when it is a directory, whatever its name.
 */
package app.ui;

import com.bea.ide.filesystem.IFile;
import com.bea.ide.filesystem.IFileFilter;

class DirectoryFileFilter implements IFileFilter
{
	private final FileTreeOwner owner;

	DirectoryFileFilter(FileTreeOwner owner)
	{
		this.owner = owner;
	}

	public boolean accept(IFile file)
	{
		return file.isDirectory();
	}
}
