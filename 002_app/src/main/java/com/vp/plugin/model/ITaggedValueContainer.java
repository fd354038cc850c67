package com.vp.plugin.model;

/**
 * The plug-in API's view of the tagged values of a model element.
 */
public interface ITaggedValueContainer {

    /**
     * Looks up one of the element's tagged values by its name.
     */
    ITaggedValue getTaggedValueByName(String name);
}
