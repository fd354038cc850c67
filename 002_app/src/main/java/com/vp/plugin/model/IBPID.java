package com.vp.plugin.model;

import java.util.Iterator;

/**
 * A business process id as the plug-in API shows it (the "BPID" elements of a project): its id and
 * the id of its model, the last number given out, and the BPIDs under it.
 */
public interface IBPID extends IModelElement {

    /**
     * BPIDs nest. Each holds child BPIDs with add, remove, reorder, create and by-name lookup.
     */
    void addBPID(IBPID bpid);

    void removeBPID(IBPID bpid);

    IBPID getBPIDByIndex(int index);

    void removeBPIDByIndex(int index);

    void reorderBPID(IBPID[] specs);

    int bPIDCount();

    Iterator bPIDIterator();

    IBPID[] toBPIDArray();

    IBPID createBPID();

    IBPID getBPIDByName(String name);

    /**
     * A plain int, with no range declared.
     */
    void setLastNumericValue(int value);

    int getLastNumericValue();

    /**
     * The id and its model id are both strings and are set separately.
     */
    void setBpID(String value);

    String getBpID();

    void setBpModelID(String value);

    String getBpModelID();
}
