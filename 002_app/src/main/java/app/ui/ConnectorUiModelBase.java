package app.ui;

/**
 * A diagram element as the plug-in API shows it (see DiagramElementUIModel); the UI models of the
 * element kinds that name this base extend it.
 */
public abstract class ConnectorUiModelBase extends DiagramElementUIModel {

    protected ConnectorUiModelBase(DiagramElement element) {
        // The element goes to DiagramElementUIModel as given.
        super(element);
    }
}
