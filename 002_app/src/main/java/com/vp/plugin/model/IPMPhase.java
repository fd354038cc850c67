package com.vp.plugin.model;

/**
 * A project phase (a "PMPhase" value) as the plug-in API shows it.
 */
public interface IPMPhase extends IModelElement {
}
