/*
 * Common contract for one element on a diagram: its id, position, size and colors, and its type
 * and shape type strings. It links the element to its model element, its diagram and the
 * repository that prepares it, and holds the prepared flag that lazy readers check before asking
 * for preparation.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;

import java.awt.Color;

public interface UIModel {
	public void r_setID(String id);
	public String getID();
	public int getX();
	public int getY();
	public int getWidth();
	public int getHeight();
	public Color getBackgroundColor();
	public Color getForegroundColor();
	public String getType();
	public void r_setType(String type);
	public String getShapeType();
	public void r_setShapeType(String type);
	public ModelElement getModelElement();
	public DiagramUIModel getDiagramUIModel();
	public void r_setDiagramUIModel(DiagramUIModel diagramUIModel);
	public void r_setUIModelRepository(UIModelRepository repo);
	public void setIsPrepared(boolean isPrepared);
	public boolean isPrepared();
	public void prepareDispose();
}
