package com.vp.plugin.model;

/**
 * A project difficulty (a "PMDifficulty" value) as the plug-in API shows it.
 */
public interface IPMDifficulty extends IModelElement {
}
