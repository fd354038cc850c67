package com.vp.plugin.model;

import java.util.Iterator;

/**
 * A requirement id as the plug-in API shows it (the "ReqID" elements of a project): its id and the
 * id of its model, the last number given out and whether ids are given automatically, and the
 * ReqIDs under it.
 */
public interface IReqID extends IModelElement {

    /**
     * ReqIDs nest. Children are added, removed by object or by index, reordered, created and found
     * by name.
     */
    void addReqID(IReqID reqid);

    void removeReqID(IReqID reqid);

    IReqID getReqIDByIndex(int index);

    void removeReqIDByIndex(int index);

    void reorderReqID(IReqID[] children);

    int reqIDCount();

    Iterator reqIDIterator();

    IReqID[] toReqIDArray();

    IReqID createReqID();

    IReqID getReqIDByName(String name);

    void setLastNumericValue(int value);

    int getLastNumericValue();

    /**
     * The id and its model id are both strings and are set separately.
     */
    void setReqID(String id);

    String getReqID();

    void setReqModelID(String id);

    String getReqModelID();

    /**
     * The flag set here is read back by isAllowID.
     */
    void setAllowID(boolean autoId);

    boolean isAllowID();
}
