package com.vp.plugin.model;

/** A project-management discipline, as the plug-in API shows it. */
public interface IPMDiscipline extends IModelElement {
}
