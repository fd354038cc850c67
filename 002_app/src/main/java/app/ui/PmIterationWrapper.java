package app.ui;

import com.vp.plugin.model.IPMIteration;

/** A project-management iteration (PmIteration) as the plug-in API shows it. */
public class PmIterationWrapper extends AbstractModelWrapper implements IPMIteration {

    protected final PmIteration model;

    public PmIterationWrapper(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmIteration.
        model = (PmIteration) element;
    }

    /**
     * A null element passes the cast, so model, and therefore getModel(), can be null.
     */
    public ModelElement2 getModel() {
        return model;
    }
}
