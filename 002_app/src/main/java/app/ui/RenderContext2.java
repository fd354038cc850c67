package app.ui;

/**
 * Where a flow-of-events editor's texts are shown (DescriptionPane.getRenderContext): the model
 * repository their references are looked up in.
 */
public class RenderContext2 {

    private final ModelRepository2 repository;

    public RenderContext2(ModelRepository2 repository) {
        this.repository = repository;
    }

    public ModelRepository2 getRepository() {
        return repository;
    }

    private boolean altStyle;

    private boolean stepMode;

    /** Whether the component's tokens are drawn in the highlight style (TokenStyles.HIGHLIGHT); off unless set. */
    public boolean usesAltStyle(javax.swing.JComponent component) {
        // The component is not looked at; the one flag holds for every component.
        return altStyle;
    }

    public void setAltStyle(boolean altStyle) {
        this.altStyle = altStyle;
    }

    /** Whether the component shows steps, its step containers drawn as plain text; off unless set. */
    public boolean isStepMode(javax.swing.JComponent component) {
        // The component is not looked at; the one flag holds for every component.
        return stepMode;
    }

    public void setStepMode(boolean stepMode) {
        this.stepMode = stepMode;
    }
}
