package app.ui;

/**
 * Handles a model reference connection.
 *  
 */
public abstract class ModelReferenceHolder extends ModelElementBase {
    /**
     * All references start null until the setters are called.
     */
    public ModelReferenceHolder() {
        super();
    }

    /**
     * Gets the diagram the reference holder belongs to.
     * @return The diagram.
     */
    public FinalStateModel getDiagramModel() {
        // May be null if setDiagramModel was never called.
        return diagramModel;
    }

    /**
     * Gets the owner of this connection
     * @return The owner of the connection
     */
    public InitialStateModel getOwner() {
        return owner;
    }

    /**
     * Gets the edit part for the model reference.
     * @return The view for the connection.
     */
    public DiagramView getView() {
        return view;
    }

    /**
     * Sets the diagram the reference holder belongs to.
     * @param diagram The diagram to set.
     */
    public void setDiagramModel(FinalStateModel diagram) {
        this.diagramModel = diagram;
    }

    /**
     * Sets the owner of this connection
     * @param owner The owner of the connection
     */
    public void setOwner(InitialStateModel owner) {
        this.owner = owner;
    }

    /**
     * Sets the edit part for the model reference.
     * @param aEditPart The view for the connection.
     */
    public void setView( DiagramView aEditPart) {
        this.view = aEditPart;
    }

    private InitialStateModel owner = null;
    private DiagramView view = null;
    private FinalStateModel diagramModel = null;
}
