package app.ui;

import com.vp.plugin.model.IPMDifficulty;

/** A project-management difficulty (PmDifficulty) as the plug-in API shows it. */
public class PmDifficultyWrapper extends AbstractModelWrapper implements IPMDifficulty {

    protected final PmDifficulty model;

    public PmDifficultyWrapper(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmDifficulty.
        model = (PmDifficulty) element;
    }

    /**
     * A null element passes the cast, so model, and therefore getModel(), can be null.
     */
    public ModelElement2 getModel() {
        return model;
    }
}
