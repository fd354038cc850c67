package app.ui;

import com.vp.plugin.model.IPMDiscipline;

/** A project-management discipline (PmDiscipline) as the plug-in API shows it. */
public class PmDisciplineWrapper extends AbstractModelWrapper implements IPMDiscipline {

    protected final PmDiscipline model;

    public PmDisciplineWrapper(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmDiscipline.
        model = (PmDiscipline) element;
    }

    /**
     * A null element passes the cast, so model, and therefore getModel(), can be null.
     */
    public ModelElement2 getModel() {
        return model;
    }
}
