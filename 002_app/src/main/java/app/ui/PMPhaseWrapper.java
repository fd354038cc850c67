package app.ui;

import com.vp.plugin.model.IPMPhase;

/**
 * A project phase (PmPhase) as the plug-in API shows it.
 */
public class PMPhaseWrapper extends PluginModelAdapter implements IPMPhase {

    protected final PmPhase phase;

    public PMPhaseWrapper(ModelElement2 element) {
        // Throws ClassCastException if the element is not a PmPhase.
        phase = (PmPhase) element;
    }

    @Override
    public ModelElement2 getModelItem() {
        // Gives the phase itself, the same object the wrapper was made from.
        return phase;
    }
}
