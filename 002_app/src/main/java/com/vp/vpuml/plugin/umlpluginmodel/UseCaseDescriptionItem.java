package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Classes which implement this interface can be used in a <tt>UseCaseDiagram</tt>.
 * 
 */
public interface UseCaseDescriptionItem extends ModelElement{
    /**
     * Numbered by int, unlike the String numbers of sequence messages.
     */
    public int getSequenceNumber();
    public String getItemValue();
}
