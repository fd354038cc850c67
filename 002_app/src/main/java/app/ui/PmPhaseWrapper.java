package app.ui;

/**
 * A project phase (PmPhase) as the plug-in API shows it (PMPhaseWrapper), with the element under
 * the name the wrappers that set it read (AnalysisCompositionWrapper).
 */
public class PmPhaseWrapper extends PMPhaseWrapper {

    protected final PmPhase model;

    public PmPhaseWrapper(ModelElement2 element) {
        super(element);
        // Takes whatever phase holds once the super constructor has run. Both fields name one
        // element.
        model = phase;
    }
}
