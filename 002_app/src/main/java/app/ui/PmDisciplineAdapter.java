package app.ui;

import com.vp.plugin.model.IPMDiscipline;

/**
 * A project discipline value (a PmDiscipline) as the plug-in API shows it.
 */
public class PmDisciplineAdapter extends PluginModelAdapter implements IPMDiscipline {

    protected final PmDiscipline model;

    public PmDisciplineAdapter(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmDiscipline.
        model = (PmDiscipline) element;
    }

    @Override
    public ModelElement2 getModelItem() {
        return model;
    }
}
