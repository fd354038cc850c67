package com.vp.plugin.model;

/**
 * The plug-in API's view of a project-management priority (an element's pmPriority).
 */
public interface IPMPriority extends IModelElement {
}
