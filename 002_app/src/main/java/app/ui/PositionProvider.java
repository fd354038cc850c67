/*
 * Contract mapping a node key, name, index and gap to a point, with a readiness check.
 */
package app.ui;

import java.awt.Point;

public interface PositionProvider {
	public Point locate(String nodeKey, String localName, int preIndex, int fixGap);

	public boolean isReady();
}
