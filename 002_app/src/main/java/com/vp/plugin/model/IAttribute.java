package com.vp.plugin.model;

import java.util.Iterator;

/**
 * The plug-in API's view of an attribute: its name, type, documentation, constraints,
 * visibility and multiplicity.
 */
public interface IAttribute extends IModelElement {

    /**
     * Nickname, declared beside the inherited getName.
     */
    String getNickname();

    /** The type's name, or the type as text. */
    String getTypeAsText();

    /** The documentation as HTML. */
    String getNickHTMLDocumentationWithReferenceModels();

    /** The attribute's constraints, as IConstraintElement. */
    Iterator constraintsIterator();

    /**
     * Visibility and multiplicity are returned as text, not as codes or bounds.
     */
    String getVisibility();

    String getMultiplicity();
}
