package com.vp.plugin.model;

/**
 * The plug-in API's view of a class: its name and documentation.
 */
public interface IClass extends IModelElement {

    String getNickname();

    /** The documentation as HTML. */
    String getNickHTMLDocumentationWithReferenceModels();
}
