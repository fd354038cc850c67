package app.ui;

import com.vp.plugin.model.IPMDifficulty;

/**
 * A project difficulty value (a PmDifficulty) as the plug-in API shows it.
 */
public class PmDifficultyAdapter extends PluginModelAdapter implements IPMDifficulty {

    protected final PmDifficulty model;

    public PmDifficultyAdapter(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmDifficulty.
        model = (PmDifficulty) element;
    }

    @Override
    public ModelElement2 getModelItem() {
        return model;
    }
}
