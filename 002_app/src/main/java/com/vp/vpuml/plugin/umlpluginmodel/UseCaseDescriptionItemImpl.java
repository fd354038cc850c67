/*
 * Base description item with the overridable type code 't'; the sequence number and value are left
 * to subclasses.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Base class of <tt>UseCaseDescriptionItem</tt>.
 * 
 */
public abstract class UseCaseDescriptionItemImpl extends ModelElementImpl implements UseCaseDescriptionItem{
    public char getModelType() {
        return 't';
    }
}
