package app.ui;

/**
 * A panel that lists element types by their labels (the model tree's Types Shown choice);
 * LabelComparator orders its types.
 */
public interface TypeListPanel {
}
