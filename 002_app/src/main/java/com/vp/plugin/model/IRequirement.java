package com.vp.plugin.model;

/**
 * The plug-in API's view of a requirement: its ID, name and documentation.
 */
public interface IRequirement extends IModelElement {

    String getNickname();

    /** The documentation as HTML. */
    String getNickHTMLDocumentationWithReferenceModels();

    /**
     * Requirement ID as text, apart from the element's own getId.
     */
    String getRequirementID();
}
