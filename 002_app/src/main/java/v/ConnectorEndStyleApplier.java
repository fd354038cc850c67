/*
 * Adds one connector-end attribute to the element that the base applier builds.
 */
package v;

import app.ui.DiagramStyle;
import app.ui.XmlElement;
import java.util.Collection;

public abstract class ConnectorEndStyleApplier extends BaseStyleApplier {
	@Override
	protected XmlElement applyStyle(XmlElement source, DiagramStyle diagram,
			StyleTarget[] selections, Collection attributeNames) {
		XmlElement result = super.applyStyle(source, diagram, selections, attributeNames);
		// The style is cast to ConnectorDiagramStyle, so any other style type throws
		// ClassCastException; the attribute is set only after the base result exists.
		result.setAttribute("drawTextAnnotationOpenRectangleFollowConnectorEnd",
				((ConnectorDiagramStyle) diagram).getDrawTextAnnotationOpenRectangleFollowConnectorEnd());
		return result;
	}
}
