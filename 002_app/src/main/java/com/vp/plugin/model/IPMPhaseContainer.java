package com.vp.plugin.model;

import java.util.Iterator;

/**
 * The container of a project's phases as the plug-in API shows it: its "PMPhase" children and the
 * phase new elements take (its default value).
 */
public interface IPMPhaseContainer extends IModelElement {

    /**
     * Phases are kept in order: add, remove by object or by index, and reorder from a whole array.
     */
    void addPMPhase(IPMPhase elem);

    void removePMPhase(IPMPhase elem);

    IPMPhase getPMPhaseByIndex(int index);

    void removePMPhaseByIndex(int index);

    void reorderPMPhase(IPMPhase[] elems);

    int pMPhaseCount();

    Iterator pMPhaseIterator();

    IPMPhase[] toPMPhaseArray();

    IPMPhase createPMPhase();

    IPMPhase getPMPhaseByName(String name);

    /**
     * The default is set as an IPMPhase object, not by name or index.
     */
    void setDefaultValue(IPMPhase elem);

    IPMPhase getDefaultValue();
}
