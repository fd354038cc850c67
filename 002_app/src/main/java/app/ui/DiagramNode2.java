package app.ui;

/**
 * An entry of a list that stands for a model element (ModelElementComparator orders such
 * entries by their elements' place in an editor's order).
 */
public interface DiagramNode2 {

    ModelElement2 getElement();
}
