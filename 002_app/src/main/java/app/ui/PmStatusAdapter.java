package app.ui;

import com.vp.plugin.model.IPMStatus;

/**
 * A project status value (a PmStatus) as the plug-in API shows it.
 */
public class PmStatusAdapter extends PluginModelAdapter implements IPMStatus {

    protected final PmStatus model;

    public PmStatusAdapter(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmStatus.
        model = (PmStatus) element;
    }

    @Override
    public ModelElement2 getModelItem() {
        return model;
    }
}
