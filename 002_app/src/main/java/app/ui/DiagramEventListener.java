/*
 * Callbacks for refreshing a view and reacting when model elements are updated, added, removed or
 * applied.
 */
package app.ui;

/**
 * On diagram event listener.
 */
public interface DiagramEventListener {

    void refresh();
    void updateValue(ModelElement2 model, Object object);
    void onAdded(ModelElement2 model);
    void onRemoved(ModelElement2 model);
    void apply(int index, boolean boolAdd, boolean boolIsnewPresentation);
}
