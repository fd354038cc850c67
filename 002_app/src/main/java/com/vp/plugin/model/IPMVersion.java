package com.vp.plugin.model;

/** A project-management version, as the plug-in API shows it. */
public interface IPMVersion extends IModelElement {
}
