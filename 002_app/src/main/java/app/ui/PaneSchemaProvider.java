package app.ui;

/** A provider of the pane schema of a model type (ProjectPaneFactory's pane table names the provider class of each type). */
public interface PaneSchemaProvider {

    /**
     * Returns the pane schema of the one model type this provider serves.
     */
    cjiz getPaneSchema();
}
