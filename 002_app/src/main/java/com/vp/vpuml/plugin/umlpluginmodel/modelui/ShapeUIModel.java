/*
 * A UIModel that also contains child UI models, the connectors attached to it in two directions
 * and its sub-diagrams. Each group can be counted, iterated and turned into an array, either
 * overall or for one type string; sub-diagrams can also be fetched by index.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;

import java.util.Iterator;

public interface ShapeUIModel extends UIModel {
	void r_addUIModel(UIModel subModel);
	int uiModelCount();
	int uiModelCount(String type);
	Iterator uiModelIterator();
	Iterator uiModelIterator(String type);
	UIModel[] toUIModelArray();
	UIModel[] toUIModelArray(String type);

	/**
	 * Connectors listed on the from side of this shape.
	 */
	void r_addFromConnectorUIModel(ConnectorUIModel model);	
	int fromConnectorUIModelCount();
	int fromConnectorUIModelCount(String type);
	Iterator fromConnectorUIModelIterator();
	Iterator fromConnectorUIModelIterator(String type);
	ConnectorUIModel[] toFromConnectorUIModelArray();
	ConnectorUIModel[] toFromConnectorUIModelArray(String type);

	/**
	 * Connectors listed on the to side of this shape.
	 */
	void r_addToConnectorUIModel(ConnectorUIModel model);	
	int toConnectorUIModelCount();
	int toConnectorUIModelCount(String type);
	Iterator toConnectorUIModelIterator();
	Iterator toConnectorUIModelIterator(String type);
	ConnectorUIModel[] toToConnectorUIModelArray();
	ConnectorUIModel[] toToConnectorUIModelArray(String type);

	/**
	 * Diagrams nested under this shape.
	 */
	void r_addSubDiagram(DiagramUIModel diagramUIModel);
	int subDiagramCount();
	int subDiagramCount(String type);
	Iterator subDiagramIterator();
	Iterator subDiagramIterator(String type);
	DiagramUIModel[] toSubDiagramArray();
	DiagramUIModel[] toSubDiagramArray(String type);
	DiagramUIModel getSubDiagramAt(int index);
	DiagramUIModel getSubDiagramAt(String type,int index);
	ModelElement getModelElement();
}
