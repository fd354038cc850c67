package app.ui;

/**
 * An editor of a property whose value is a model element (ProcessSelector): it selects a value,
 * gives the value chosen now, and resets (keeps the chosen value), restores (goes back to the value
 * kept), reloads its choices and refreshes. (ValueEditor is another class: the shape end
 * value handler.)
 */
public interface ElementValueEditor {

    void selectValue(ModelElement2 value);

    ModelElement2 getCurrentValue();

    /**
     * reset keeps the current value and restore goes back to it, so restore after reset undoes any
     * later selections.
     */
    void reset();

    void restore();

    void reload();

    void refresh();
}
