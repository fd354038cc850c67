package com.vp.plugin.model;

/**
 * A project discipline (a "PMDiscipline" value) as the plug-in API shows it.
 */
public interface IPMDiscipline extends IModelElement {
}
