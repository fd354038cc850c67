package com.vp.plugin.model;

import java.util.Iterator;

/**
 * The plug-in API's view of an action of an activity: its name, references and effect (the
 * validation message).
 */
public interface IActivityAction extends IModelElement {

    /** The action's references, as IReference. */
    Iterator referenceIterator();

    /**
     * Nickname, declared beside the inherited getName.
     */
    String getNickname();

    /**
     * The effect as plain text.
     */
    String getEffect();
}
