package com.vp.plugin.model;

/**
 * A sorted column of a model element table as the plug-in API shows it (the "SortColumnInfo"
 * children of an ISortColumnInfoContainer): its name is the column's.
 */
public interface ISortColumnInfo extends IModelElement {
}
