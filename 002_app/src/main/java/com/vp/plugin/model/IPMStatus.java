package com.vp.plugin.model;

/** A project-management status, as the plug-in API shows it. */
public interface IPMStatus extends IModelElement {
}
