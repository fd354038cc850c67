package app.ui;

/**
 * The model of elements that a selector chooses from (ProcessSelector) and that a mode filter of
 * class shapes is made for (v.ElementNodeVisitor); they keep it and pass it on.
 */
public interface ElementModel {

    /** The element the model holds; where it holds none, a new one if create, else null. */
    ModelElement2 getElement(boolean create);
}
