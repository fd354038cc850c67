package app.ui;

/** What the states of a data output shape come from (ElementCollector): its state model. */
public interface StateOwnerC {

    /**
     * The states offered for a data output are this model's children.
     */
    StateModel getStateModel();
}
