package com.vp.plugin.model;

/** A voice (an opinion given on a model element), as the plug-in API shows it. */
public interface IVoice extends IModelElement {
}
