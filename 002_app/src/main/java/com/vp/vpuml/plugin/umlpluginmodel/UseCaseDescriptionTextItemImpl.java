/*
 * Text description item whose final type code 'r' replaces the 't' of UseCaseDescriptionItemImpl.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Base class of <tt>UseCaseDescriptionTextItem</tt>.
 * 
 */
public abstract class UseCaseDescriptionTextItemImpl extends UseCaseDescriptionItemImpl implements UseCaseDescriptionTextItem{
    public final char getModelType() {
        return 'r';
    }
}
