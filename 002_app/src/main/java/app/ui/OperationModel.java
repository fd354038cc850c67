package app.ui;

/**
 * The parameters of an operation of the model as code is synchronized into it
 * (ModelSynchronizer): a candidate for each parameter, which are placed at which position, and new
 * ones for parameters the code adds. BindingContext is one.
 */
public interface OperationModel {

    /** The operation's candidates, in the order of its parameters (new ones last). */
    ParameterCandidate[] getCandidates();

    /** Whether the candidate has been placed already. */
    boolean isBound(ParameterCandidate candidate);

    /** Places the parameter at the position of the code's parameters. */
    void setParameterPosition(ParameterElement parameter, int index);

    /** A candidate for a new parameter of the operation, of the name. */
    ParameterCandidate createCandidate(String name);
}
