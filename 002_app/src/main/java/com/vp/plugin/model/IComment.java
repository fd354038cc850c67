package com.vp.plugin.model;

/** A comment on a model element, as the plug-in API shows it. */
public interface IComment extends IModelElement {
}
