package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of an operation of the model that code is bound to (ParameterBinder): a
 * candidate for each (ParameterCandidate), and which of them are bound at which position.
 */
public class BindingContext implements OperationModel {

    private final ModelElement2 operation;

    private final List<ParameterCandidate> candidates = new ArrayList<ParameterCandidate>();

    private final List<ParameterCandidate> bound = new ArrayList<ParameterCandidate>();

    public BindingContext(ModelElement2 operation) {
        this.operation = operation;
        // There is one candidate per existing parameter, in the order toChildrenArray gives them.
        ModelElement2[] parameters = operation.toChildrenArray("Parameter");
        for (int i = 0; i < parameters.length; i++) {
            candidates.add(new ParameterCandidate(parameters[i]));
        }
    }

    public ModelElement2 getOperation() {
        return operation;
    }

    /** The operation's candidates, in the order of its parameters (new ones last). */
    public ParameterCandidate[] getCandidates() {
        return candidates.toArray(new ParameterCandidate[candidates.size()]);
    }

    /** Binds the candidate at the position. */
    public void bind(ParameterCandidate candidate, int index) {
        // The position is set on every call, but the candidate is listed once, so binding again
        // moves it without adding a duplicate.
        candidate.setIndex(index);
        if (!bound.contains(candidate)) {
            bound.add(candidate);
        }
    }

    /** Binds the parameter, one of the candidates, at the position. */
    public void setParameterPosition(ParameterElement parameter, int index) {
        // The parameter must be one of this context's candidates; any other ParameterElement fails
        // the cast with ClassCastException.
        bind((ParameterCandidate) parameter, index);
    }

    public boolean isBound(ParameterCandidate candidate) {
        // Membership is tested with the list's contains, which uses the candidate's equals.
        return bound.contains(candidate);
    }

    /** A candidate for a new parameter of the operation, of the name. */
    public ParameterCandidate createCandidate(String name) {
        // The parameter is created under the operation at once, so the model gains it even if the
        // candidate is never bound.
        ParameterCandidate candidate = new ParameterCandidate(operation.createChild("Parameter", name));
        candidates.add(candidate);
        return candidate;
    }
}
