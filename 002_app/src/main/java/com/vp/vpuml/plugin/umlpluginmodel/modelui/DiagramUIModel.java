/*
 * Contract for a diagram: its id, name and type, and the UI models it contains, counted, indexed,
 * iterated or listed either overall or for one type string. It also links to the repository that
 * prepares it, holds a preparing flag and a parent model element, and can load its UI models and
 * render itself to an Image.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;

import java.awt.Image;
import java.util.Iterator;

public interface DiagramUIModel {
	void r_setID(String id);
	String getID();
	String getName();

	void r_addUIModel(UIModel subModel);
	boolean exist(UIModel model);
	int uiModelCount();
	int uiModelCount(String type);
	UIModel getUIModelAt(int index);
	UIModel getUIModelAt(String type , int index);
	Iterator uiModelIterator();
	Iterator uiModelIterator(String type);
	UIModel[] toUIModelArray();
	UIModel[] toUIModelArray(String type);
	void r_setUIModelRepository(UIModelRepository r);
	void r_setUIModelCollection(UIModelCollection models);
	UIModelRepository getUIModelRepository();
	String getType();
	void r_setType(String type);
	void prepareDispose();
	void loadUIModel();
	boolean isPreparing();
	void r_setIsPreparing(boolean isPreparing);
	void r_setParentModelElement(ModelElement e);
	ModelElement getParentModelElement();
	Image renderDiagram();
}
