package app.ui;

import com.vp.plugin.model.IPMStatus;

/** A project-management status (PmStatus) as the plug-in API shows it. */
public class PmStatusWrapper extends AbstractModelWrapper implements IPMStatus {

    protected final PmStatus model;

    public PmStatusWrapper(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmStatus.
        model = (PmStatus) element;
    }

    /**
     * A null element passes the cast, so model and getModel() can be null.
     */
    public ModelElement2 getModel() {
        return model;
    }
}
