package app.ui;

import com.vp.plugin.model.IPMVersion;

/** A project-management version (PmVersion) as the plug-in API shows it. */
public class PmVersionWrapper extends AbstractModelWrapper implements IPMVersion {

    protected final PmVersion model;

    public PmVersionWrapper(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmVersion.
        model = (PmVersion) element;
    }

    /**
     * A null element passes the cast, so model and getModel() can be null.
     */
    public ModelElement2 getModel() {
        return model;
    }
}
