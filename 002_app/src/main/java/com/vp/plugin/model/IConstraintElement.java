package com.vp.plugin.model;

/**
 * The plug-in API's view of a constraint.
 */
public interface IConstraintElement extends IModelElement {

    /**
     * Nickname, declared beside the inherited getName.
     */
    String getNickname();
}
