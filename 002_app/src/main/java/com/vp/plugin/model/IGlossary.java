package com.vp.plugin.model;

/**
 * The plug-in API's view of a glossary term: the term and its definition.
 */
public interface IGlossary extends IModelElement {

    /**
     * The term itself, declared beside the inherited getName.
     */
    String getNickname();

    /** The definition (the documentation) as HTML. */
    String getNickHTMLDocumentationWithReferenceModels();
}
