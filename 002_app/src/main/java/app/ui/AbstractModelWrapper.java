package app.ui;

/**
 * A model element as the plug-in API shows it through a wrapper of its own type
 * (AnalysisCompositionWrapper, PmStatusWrapper, ...): the element it holds (getModel), the check
 * that the element may be changed before a setter changes it (beforeModify), and the wrapping of
 * the elements it hands out (wrap, PluginReportElement.of).
 */
public abstract class AbstractModelWrapper extends PluginModelAdapter {

    /** The element the wrapper holds. */
    public abstract ModelElement2 getModel();

    /**
     * Another name for getModel; both give the one element the wrapper holds.
     */
    public ModelElement2 getModelItem() {
        return getModel();
    }

    /** Throws where the element may not be changed. */
    protected void beforeModify() {
        // Setters call this first, so nothing is changed when the check throws.
        checkEditable();
    }
}
