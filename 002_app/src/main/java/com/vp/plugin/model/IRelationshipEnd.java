package com.vp.plugin.model;

/** One end of a relationship, as the plug-in API shows it. */
public interface IRelationshipEnd extends IModelElement {
}
