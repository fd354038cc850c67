package com.vp.plugin.model;

/**
 * The plug-in API's view of an extension of a flow of events: the steps it holds, and its type.
 */
public interface IExtension extends IModelElement {

    /** The steps of the extension, in their order. */
    IStep[] toSubStepArray();

    /**
     * Extension type as an int code; no codes are declared in this interface.
     */
    int getType();
}
