package com.vp.plugin.model;

/**
 * The plug-in API's view of a candidate item: a model element whose name may be found in a text.
 */
public interface ICandidateItem {

    /** The name the item is found by. */
    String getName();

    /** The model element the item stands for. */
    IModelElement getModelElement();
}
