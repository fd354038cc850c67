package app.ui;

/**
 * A project-management priority (PmPriority) as the plug-in API shows it (PriorityAdapter), with
 * the element under the name the wrappers that set it read (AnalysisCompositionWrapper).
 */
public class PmPriorityWrapper extends PriorityAdapter {

    protected final PmPriority model;

    public PmPriorityWrapper(ModelElement2 element) {
        super(element);
        // Takes whatever priorityElement holds once the super constructor has run. Both fields
        // name one element.
        model = priorityElement;
    }
}
