package app.ui;

/**
 * A relationship of the model between two elements (ModelBinding is one), as a connector shows it
 * (ConnectorPresenter).
 */
public interface ModelConnector {

    /**
     * The element at the relationship's from end; getToModelElement gives the other end.
     */
    ModelEntity getFromModelElement();

    ModelEntity getToModelElement();

    /** The model type of the relationship, which its connector's kind is. */
    String getModelType();
}
