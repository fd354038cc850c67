package com.vp.plugin.model.property;

import com.vp.plugin.model.IModelElement;

/**
 * The plug-in API's view of one property of a model element.
 */
public interface IModelProperty {

    /**
     * The property's name; getValueAsModel gives null when the property holds no element.
     */
    String getName();

    /** The element the property holds, or null. */
    IModelElement getValueAsModel();
}
