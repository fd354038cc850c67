package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class SvgFileFilter
extends FileFilter
{
	/**
	 * Indicates whether a file passes the filter.
	 *
	 * @return    <code>true</code> if the file passes the filter,
	 *            otherwise <code>false</code>.
	 */
	public boolean accept(File file) 
{
	// The match is case-insensitive on the full path. Directories always pass so the user can
	// navigate.
	final String fileName = file.getAbsolutePath().toLowerCase();
	return file.isDirectory() || fileName.endsWith(".svg") || fileName.endsWith(".svgz");
}

	/**
	 * Gets a description of this filter.
	 *
	 * @return    A description of this filter.
	 */
	public String getDescription() 
{
	// The text lists only *.svg although .svgz files are accepted too.
	return "SVG files (*.svg)";
}

}
