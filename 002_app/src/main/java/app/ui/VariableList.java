package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The variables of a process diagram (Diagram2.getVariables), in the order they were added. */
public class VariableList {

    private final List<Variable> variables = new ArrayList<Variable>();

    public void add(Variable variable) {
        variables.add(variable);
    }

    public void remove(Variable variable) {
        // Only the same Variable object is removed, since Variable keeps Object's equals.
        variables.remove(variable);
    }

    public int size() {
        return variables.size();
    }

    /** The variables (Variable), in order. */
    public Iterator childIterator() {
        // Iterates a copy, so the list may change while iterating.
        return new ArrayList<Variable>(variables).iterator();
    }
}
