package com.vp.plugin.model;

/** A relationship between two model elements, as the plug-in API shows it. */
public interface ISimpleRelationship extends IModelElement {
}
