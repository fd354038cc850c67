package app.ui;

/**
 * A row of an AssociationModel; made for the model it is a row of.
 */
public class AssociationItem {

    private final AssociationModel model;

    /**
     * The model is fixed when the row is made; only subclasses and this package make rows.
     */
    protected AssociationItem(AssociationModel model) {
        this.model = model;
    }

    public AssociationModel getModel() {
        return model;
    }
}
