package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Classes which implement this interface can be used in a <tt>UseCaseDiagram</tt>.
 * 
 */
public interface UseCaseDescriptionTextItem extends UseCaseDescriptionItem{
    /**
     * Restates the getItemValue method inherited from UseCaseDescriptionItem.
     */
    public String getItemValue();
}
