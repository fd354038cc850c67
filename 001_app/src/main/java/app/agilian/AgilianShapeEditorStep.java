package app.agilian;

import app.task.InstallStep;

/**
 * The install step "agilian-shape-editor".
 */
public class AgilianShapeEditorStep extends InstallStep {
    /**
     * The only setting of this step is the name passed to InstallStep.
     */
    public AgilianShapeEditorStep() {
        super("agilian-shape-editor");
    }
}
