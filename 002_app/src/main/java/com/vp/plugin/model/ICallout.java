package com.vp.plugin.model;

/**
 * The plug-in API's view of a callout: its text (the documentation).
 */
public interface ICallout extends IModelElement {

    /** The documentation as HTML. */
    String getNickDocumentationWithReferenceModels();
}
