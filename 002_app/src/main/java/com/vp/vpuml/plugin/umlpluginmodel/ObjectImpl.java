/*
 * Model element base whose only change is that it reports the TYPE_OBJECT code.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public abstract class ObjectImpl extends ModelElementImpl implements Object
{
    public char getModelType()
    {
        return ModelElementConstant.TYPE_OBJECT;	
    }
}
