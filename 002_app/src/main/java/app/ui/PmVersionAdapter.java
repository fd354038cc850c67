package app.ui;

import com.vp.plugin.model.IPMVersion;

/**
 * A project version value (a PmVersion) as the plug-in API shows it.
 */
public class PmVersionAdapter extends PluginModelAdapter implements IPMVersion {

    protected final PmVersion model;

    public PmVersionAdapter(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmVersion.
        model = (PmVersion) element;
    }

    @Override
    public ModelElement2 getModelItem() {
        return model;
    }
}
