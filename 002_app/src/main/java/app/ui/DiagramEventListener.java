package app.ui;

/**
 * On diagram event listener.
 */
public interface DiagramEventListener {

    void refresh();
    void updateValue(ModelElement model, Object object);
    void onAdded(ModelElement model);
    void onRemoved(ModelElement model);
    /**
     * Argument meaning is defined by implementations, not by this interface.
     */
    void apply(int index, boolean boolAdd, boolean boolIsnewPresentation);
}
