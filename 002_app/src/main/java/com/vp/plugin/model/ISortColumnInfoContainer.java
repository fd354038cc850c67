package com.vp.plugin.model;

import java.util.Iterator;

/**
 * The sorted columns of a model element table as the plug-in API shows them, in sort order.
 */
public interface ISortColumnInfoContainer extends IModelElement {

    /**
     * The order of the children is the sort order, so adding or reordering changes how the table
     * sorts.
     */
    void addSortColumnInfo(ISortColumnInfo addedChild);

    void removeSortColumnInfo(ISortColumnInfo removedChild);

    ISortColumnInfo getSortColumnInfoByIndex(int index);

    void removeSortColumnInfoByIndex(int index);

    /**
     * Takes the full array in its new sort order.
     */
    void reorderSortColumnInfo(ISortColumnInfo[] sortColumnInfos);

    int sortColumnInfoCount();

    Iterator sortColumnInfoIterator();

    ISortColumnInfo[] toSortColumnInfoArray();

    ISortColumnInfo createSortColumnInfo();

    ISortColumnInfo getSortColumnInfoByName(String name);
}
