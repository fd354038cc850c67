package app.ui;

import com.vp.plugin.model.IPMIteration;

/**
 * A project iteration value (a PmIteration) as the plug-in API shows it.
 */
public class PmIterationAdapter extends PluginModelAdapter implements IPMIteration {

    protected final PmIteration model;

    public PmIterationAdapter(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmIteration.
        model = (PmIteration) element;
    }

    @Override
    public ModelElement2 getModelItem() {
        return model;
    }
}
