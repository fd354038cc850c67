package com.vp.plugin.model;

/**
 * A voice of a model element (an element of its "voices") as the plug-in API shows it.
 */
public interface IVoice extends IModelElement {
}
