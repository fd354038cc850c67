/*
 * Model element that links a from element to a to element, with setters and its own
 * prepareDispose.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public interface Relationship extends ModelElement
{
	public ModelElement getFrom();

	public ModelElement getTo();

	public void r_setFrom(ModelElement fromModel);

	public void r_setTo(ModelElement toModel);
	
	public void prepareDispose();
}
