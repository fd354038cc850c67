package com.vp.plugin.model;

/**
 * The plug-in API's view of a step of a use case's flow of events.
 */
public interface IStep extends IModelElement {
}
