package com.vp.plugin.model;

/** A project-management iteration, as the plug-in API shows it. */
public interface IPMIteration extends IModelElement {
}
