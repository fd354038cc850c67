package com.vp.plugin.model;

/**
 * The plug-in API's view of an actor: its name and documentation.
 */
public interface IActor extends IModelElement {

    /**
     * Nickname, declared beside the inherited getName.
     */
    String getNickname();

    /** The documentation as HTML. */
    String getNickHTMLDocumentationWithReferenceModels();
}
