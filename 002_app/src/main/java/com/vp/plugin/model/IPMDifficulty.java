package com.vp.plugin.model;

/** A project-management difficulty, as the plug-in API shows it. */
public interface IPMDifficulty extends IModelElement {
}
