package app.ui;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

/**
 * The grid of view cells that LayoutService lays out: the size of each cell, by its number.
 */
public class CellGrid {

	private final Map<Integer, Dimension> sizes = new HashMap<Integer, Dimension>();

	public void resizeCell(int cell, int width, int height) {
		// A later call for the same cell number replaces the earlier size.
		sizes.put(Integer.valueOf(cell), new Dimension(width, height));
	}
}
