package app.ui;

/** What the states of a data input shape come from (ElementCollector): its state model. */
public interface StateOwnerA {

    /**
     * The states offered for a data input are this model's children.
     */
    StateModel getStateModel();
}
