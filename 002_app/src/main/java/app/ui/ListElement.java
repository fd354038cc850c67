package app.ui;

/**
 * A model element that lives in an ElementList2 of its owner.
 */
public abstract class ListElement extends ModelElement2 {
}
