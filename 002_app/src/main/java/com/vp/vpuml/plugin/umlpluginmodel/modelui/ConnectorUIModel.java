/*
 * A UIModel that links a from endpoint and a to endpoint UI model.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

public interface ConnectorUIModel extends UIModel {
	void r_setFromUIModel(UIModel fromUIModel); 
	void r_setToUIModel(UIModel toUIModel);
	UIModel getFromUIModel();	
	UIModel getToUIModel();
}
