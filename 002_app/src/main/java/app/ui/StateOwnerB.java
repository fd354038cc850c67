package app.ui;

/** What the states of a data object shape come from (ElementCollector): its state model. */
public interface StateOwnerB {

    /**
     * The states offered for a data object are this model's children.
     */
    StateModel getStateModel();
}
