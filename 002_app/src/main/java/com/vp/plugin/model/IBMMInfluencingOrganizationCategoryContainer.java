package com.vp.plugin.model;

import java.util.Iterator;

/**
 * An element holding categories of influencing organizations ("BMMInfluencingOrganizationCategory"
 * children) as the plug-in API shows it.
 */
public interface IBMMInfluencingOrganizationCategoryContainer extends IModelElement {

    /**
     * Categories can be added, removed by object or by index, reordered from an array, created,
     * and looked up by name.
     */
    void addBMMInfluencingOrganizationCategory(IBMMInfluencingOrganizationCategory target);

    void removeBMMInfluencingOrganizationCategory(IBMMInfluencingOrganizationCategory target);

    IBMMInfluencingOrganizationCategory getBMMInfluencingOrganizationCategoryByIndex(int index);

    void removeBMMInfluencingOrganizationCategoryByIndex(int index);

    /**
     * Takes the whole category array in its new order.
     */
    void reorderBMMInfluencingOrganizationCategory(IBMMInfluencingOrganizationCategory[] targetArray);

    int bMMInfluencingOrganizationCategoryCount();

    Iterator bMMInfluencingOrganizationCategoryIterator();

    IBMMInfluencingOrganizationCategory[] toBMMInfluencingOrganizationCategoryArray();

    IBMMInfluencingOrganizationCategory createBMMInfluencingOrganizationCategory();

    /**
     * Returns a single category, so this lookup cannot tell apart two categories that share a
     * name.
     */
    IBMMInfluencingOrganizationCategory getBMMInfluencingOrganizationCategoryByName(String name);
}
