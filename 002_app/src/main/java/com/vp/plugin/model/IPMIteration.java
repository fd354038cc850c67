package com.vp.plugin.model;

/**
 * A project iteration (a "PMIteration" value) as the plug-in API shows it.
 */
public interface IPMIteration extends IModelElement {
}
