/*
 * Pin base named OutputPin unless a subclass passes another name. buildModel returns the model
 * built by PinBase unchanged, but first casts the child to OutputPinModel, so other child types
 * throw.
 */
package app.ui;

import java.util.Collection;

public abstract class OutputPinBase extends PinBase
{

	protected OutputPinBase(String name) {
		super(name);
	}
	
	public OutputPinBase() {
		super("OutputPin");
	}
	
	@Override
	protected XmlElement buildModel(XmlElement parent, DiagramElement child, Collection remap)
	{
		XmlElement model = super.buildModel(parent, child, remap);
		OutputPinModel pinModel = (OutputPinModel)child;
		return model;
	}

}
