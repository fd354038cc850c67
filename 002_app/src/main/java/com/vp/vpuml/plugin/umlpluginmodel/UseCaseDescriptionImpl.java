/*
 * Stores use case description items as inherited children, so the add, count, iterate and array
 * calls all go through the parent's child list.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * Base class of <tt>UseCaseDescription</tt>.
 * 
 */
public abstract class UseCaseDescriptionImpl extends ModelElementImpl implements UseCaseDescription{
    public char getModelType() {
        return 'p';
    }
    
    public void r_addUseCaseDescriptionItem(UseCaseDescriptionItem item) {
        super.r_addChild(item);
    }
    
    public int useCaseDescriptionCount() {
        return super.childCount();
    }
    
    public Iterator useCaseDescriptionItemIterator() {
        return super.childIterator();
    }
    
    public UseCaseDescriptionItem[] toUseCaseDescriptionItemArray() {
        // The cast holds only if the inherited array's runtime type is UseCaseDescriptionItem[] or
        // a subtype.
        return (UseCaseDescriptionItem[])super.toChildArray();
    }
}
