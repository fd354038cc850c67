package com.vp.plugin.model;

/**
 * A category of influencing organizations of a business motivation model (a
 * "BMMInfluencingOrganizationCategory") as the plug-in API shows it.
 */
public interface IBMMInfluencingOrganizationCategory extends IModelElement {
}
