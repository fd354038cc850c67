package com.vp.plugin.model;

import java.util.Iterator;

/**
 * The plug-in API's view of a class: its name, documentation, attributes and stereotypes.
 */
public interface IClass extends IModelElement {

    /**
     * Nickname, declared beside the inherited getName.
     */
    String getNickname();

    /** The documentation as HTML. */
    String getNickHTMLDocumentationWithReferenceModels();

    /** The class's attributes, as IAttribute. */
    Iterator attributeIterator();

    /** The names of the class's stereotypes. */
    Iterator stereotypeIterator();
}
