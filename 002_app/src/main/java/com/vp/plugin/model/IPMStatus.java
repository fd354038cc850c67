package com.vp.plugin.model;

/**
 * A project status (a "PMStatus" value) as the plug-in API shows it.
 */
public interface IPMStatus extends IModelElement {
}
