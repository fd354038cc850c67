package app.ui;

/**
 * A model element as the plug-in API shows it (ReqIDWrapper): a ModelAdapter whose setters check
 * first that the element may be changed (checkWritable), and which shows the elements it gives
 * out as the plug-in API's own (wrap).
 */
public abstract class ModelWrapper extends ModelAdapter implements com.vp.plugin.model.IModelElement {

    /** Throws where the element may not be changed. */
    protected void checkWritable() {
        // Setters call checkWritable, and ensureEditable makes the check and throws where the
        // element may not be changed.
        ensureEditable();
    }

    /** The element as the plug-in API shows it; null for null. */
    protected com.vp.plugin.model.IModelElement wrap(ModelElement2 element) {
        // Elements handed out go through here, so callers see plug-in API objects rather than the
        // model's own.
        return PluginReportElement.of(element);
    }
}
