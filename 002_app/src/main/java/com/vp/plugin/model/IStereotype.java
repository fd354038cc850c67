package com.vp.plugin.model;

/**
 * The plug-in API's view of a stereotype.
 */
public interface IStereotype {

    /** The model type the stereotype applies to. */
    String getBaseType();
}
