package com.vp.plugin.model;

/**
 * A project version (a "PMVersion" value) as the plug-in API shows it.
 */
public interface IPMVersion extends IModelElement {
}
