/*
 * Contract for reading one extent from a rectangle and writing it back.
 */
package app.ui;

import java.awt.Rectangle;

interface BoundsLayout {
	int computeExtent(Rectangle bounds);
	void applyExtent(Rectangle bounds, int extent);
}
