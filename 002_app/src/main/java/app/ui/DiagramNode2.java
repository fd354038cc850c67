package app.ui;

/**
 * An entry of a list that stands for a model element (ModelElementComparator orders such
 * entries by their elements' place in an editor's order).
 */
public interface DiagramNode2 {

    ModelElement2 getElement();

    /** The name the entry is shown by: its element's name. */
    default String getDisplayName() {
        ModelElement2 element = getElement();
        return element == null ? null : element.getName();
    }
}
