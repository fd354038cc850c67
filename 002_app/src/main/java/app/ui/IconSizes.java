/*
 * Holds one chosen icon size, starting at the 192x192 preset; setSize stores the given Dimension
 * object as is, without copying it.
 */
package app.ui;

import java.awt.Dimension;

public class IconSizes
{
	public static final Dimension ICON_SIZE_LARGE = new Dimension(192, 192);
	public static final Dimension ICON_SIZE_MEDIUM = new Dimension(128, 128);
	public static final Dimension ICON_SIZE_XLARGE = new Dimension(256, 256);

	private Dimension size = ICON_SIZE_LARGE;

	public void setSize(Dimension size)
	{
		this.size = size;
	}

	public Dimension getSize()
	{
		return size;
	}
	
}
