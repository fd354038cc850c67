/*
 * Declares a flow-of-event item's event type, its integer sequence number and its item value.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>FlowOfEventItem.</b>
 */

public interface FlowOfEventItem extends ModelElement
{
	public String getEventType();
	public int getSequenceNumber();
	public String getItemValue();
}
