package com.vp.plugin.model;

/**
 * The plug-in API's view of a business rule.
 */
public interface IBusinessRule extends IModelElement {

    /**
     * Nickname, declared beside the inherited getName.
     */
    String getNickname();
}
