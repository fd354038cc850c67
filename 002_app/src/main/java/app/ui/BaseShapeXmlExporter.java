/*
 * Adds shape geometry, colours and display flags to the XML element that the parent exporter
 * builds for a diagram element. The parent writes its own part first. This method then sets x, y,
 * width and height, adds optional Background and Foreground child elements holding RGB components,
 * and then sets z-order, creator type and the selectable and caption-reset flags. The element
 * passed in must be a BaseShape.
 */
package app.ui;

import java.awt.Color;
import java.util.Collection;

public abstract class BaseShapeXmlExporter extends ElementXmlExporter {
	
	protected BaseShapeXmlExporter(String diagId) {
		super(diagId);
	}
	
	@Override
	protected XmlElement writeElement(XmlElement ref, DiagramElement diagramElement, Collection collection) {
		XmlElement diag = super.writeElement(ref, diagramElement, collection);
		// Any element that is not a BaseShape fails here with a ClassCastException before any
		// attribute is written.
		BaseShape baseShapeModel = (BaseShape)diagramElement;
		diag.setAttribute("x", baseShapeModel.getX());
		diag.setAttribute("y", baseShapeModel.getY());
		diag.setAttribute("width", baseShapeModel.getWidth());
		diag.setAttribute("height", baseShapeModel.getHeight());
		
		Color backgroundColor = baseShapeModel.getBackground();
		// A null colour adds no child element at all. Only red, green and blue are written, so any
		// alpha value is not kept.
		if (backgroundColor != null) {
			XmlElement backgroundColorElement = diag.addChild("Background");
			backgroundColorElement.setAttribute("red",	backgroundColor.getRed());
			backgroundColorElement.setAttribute("green", backgroundColor.getGreen());
			backgroundColorElement.setAttribute("blue", backgroundColor.getBlue());			
		}
		Color foregroundColor = baseShapeModel.getForeground();
		if (foregroundColor != null) {
			XmlElement foregroundColorElement = diag.addChild("Foreground");
			foregroundColorElement.setAttribute("red", foregroundColor.getRed());
			foregroundColorElement.setAttribute("green", foregroundColor.getGreen());
			foregroundColorElement.setAttribute("blue", foregroundColor.getBlue());					
		}
		
		diag.setAttribute("zOrder", baseShapeModel.getZOrder());
		diag.setAttribute("creatorDiagramType", baseShapeModel.getCreatorDiagramType());
		diag.setAttribute("selectable", baseShapeModel.isSelectable());
		diag.setAttribute("requestResetCaption", baseShapeModel.isRequestResetCaption());
		diag.setAttribute("requestResetCaptionSize", baseShapeModel.isRequestResetCaptionSize());
		
		return diag;
	}
	
}
