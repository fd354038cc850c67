package app.ui;

import java.awt.Graphics;

/**
 * For connector elements that are not flagged, paints a frame of four bars
 * instead of the default painting.
 */
public class ShadowPaintComponent extends ShapeComponentBase {

	public ShadowPaintComponent() {
		super();
	}

	public void paint(Graphics g) {
		// Only unflagged connector elements get the frame; every other case uses the base
		// painting.
		if ( ( ( element instanceof ConnectorShape ) ) && !flagged ) {
			g.setColor(color);

			// left
			g.fillRect(6, 6, 5, getHeight() - 12);

			// bottom
			g.fillRect(11, (getHeight() - 12) + 1, getWidth() - 12 - 5, 5);

			// right
			g.fillRect((getWidth() - 12) + 1, 6, 5, getHeight() - 12 - 5);

			// top
			g.fillRect(11, 6, getWidth() - 12 - 5 - 5, 5);

		}
		else {
			super.paint(g);
		}
		
	}

}
