package com.vp.plugin.model;

import com.vp.plugin.model.property.IModelProperty;

/**
 * The plug-in API's view of a model element.
 */
public interface IModelElement {

    /**
     * Element id; IProject looks elements up by address, not by this id.
     */
    String getId();

    String getName();

    /** The type name of the element, as the model knows it ("Class", "Actor", ...). */
    String getModelType();

    /** The element's property with the given key, or null. */
    IModelProperty getModelPropertyByName(String name);

    /**
     * The element's tagged values, as one container.
     */
    ITaggedValueContainer getTaggedValues();
}
