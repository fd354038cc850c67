package app.ui.model;

import app.ui.ModelElement2;

/**
 * A model element as an element table's row wraps it (ElementAdapter): the element itself, or what
 * stands for it (a ModelProxy), which gives the element on request. Not the operation and
 * attribute list entry app.ui.ModelItem, which shares the simple name; ElementAdapter imports this
 * one.
 */
public interface ModelItem {

    /**
     * These four describe the element whether the item is the element itself or a proxy standing
     * for it.
     */
    String getId();

    String getName();

    String getNickname();

    String getModelType();

    /** The model element itself; null where it cannot be found. */
    ModelElement2 getMetaModelElement();

    /** What stands for the element's owner; null for a top-level element. */
    ModelItem getParentProxy();
}
