package app.ui;

/**
 * Whether diagrams may be edited in this edition (SharedState.getSettings): as the edition's
 * feature flag says (ProductFeatures.diagramsEnabled, which stays in force).
 */
public class ModelingSettings {

    /**
     * The flag is read on every call, never cached here.
     */
    public boolean isModelingEnabled() {
        return ProductFeatures.diagramsEnabled;
    }
}
