/*
 * Actor base that reports the object-actor char code and the fixed type string "ObjectActor";
 * getModelType is final, so subclasses cannot change it.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public abstract class ObjectActorImpl extends ActorImpl implements ObjectActor
{
	public static final String MODEL_TYPE = "ObjectActor";
	
	public final char getModelType()
	{
		return ModelElementConstant.TYPE_OBJECT_ACTOR;	
	}
	
	public String getType()
	{
		return MODEL_TYPE;	
	}
	
}
