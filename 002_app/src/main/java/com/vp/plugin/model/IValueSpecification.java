package com.vp.plugin.model;

/**
 * The plug-in API's view of a value specification (a value kept by an element, such as a diagram
 * id of a Zachman cell).
 */
public interface IValueSpecification {

    /**
     * An identifier kept apart from the display name that getName returns.
     */
    String getId();

    String getName();
}
