package app.ui;

import com.vp.plugin.model.ICandidateItem;
import com.vp.plugin.model.IModelElement;

/**
 * A candidate of the finder as the plug-in API's ICandidateItem.
 */
public class CandidateItemAdapter implements ICandidateItem {

    private final CandidateEntry source;

    public CandidateItemAdapter(CandidateEntry source) {
        this.source = source;
    }

    public Object getSource() {
        // Returns the wrapped CandidateEntry, not the model element.
        return source;
    }

    public String getName() {
        return source.getName();
    }

    public IModelElement getModelElement() {
        // PluginReportElement.of is called again on every call.
        return PluginReportElement.of(source.element);
    }
}
