package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Flow of event item implementation class.
 */

public abstract class FlowOfEventItemImpl extends ModelElementImpl implements FlowOfEventItem
{
	/**
	 * This is final, so every flow item reports 's'.
	 */
	public final char getModelType()
	{
		return 's';
	}

}
