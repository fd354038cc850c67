package v;

import app.ui.DiagramStyle;

/**
 * The definition of a kind of shape on a diagram whose connectors end at text annotations: it
 * says whether a text annotation's open rectangle follows the end of its connector.
 */
public class ConnectorDiagramStyle extends DiagramStyle {

	/**
	 * Fixed when the style is made; the other choice needs another instance.
	 */
	private final boolean drawTextAnnotationOpenRectangleFollowConnectorEnd;

	public ConnectorDiagramStyle(String typeName, boolean drawTextAnnotationOpenRectangleFollowConnectorEnd) {
		super(typeName);
		this.drawTextAnnotationOpenRectangleFollowConnectorEnd = drawTextAnnotationOpenRectangleFollowConnectorEnd;
	}

	public boolean getDrawTextAnnotationOpenRectangleFollowConnectorEnd() {
		return drawTextAnnotationOpenRectangleFollowConnectorEnd;
	}
}
