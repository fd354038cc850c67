package app.ui;

/** Finds the candidate a code parameter is bound to by its name (ParameterBinder). */
public final class ParameterMatcher {

    private ParameterMatcher() {
    }

    /** The context's candidate of the name that is not bound yet, or null. */
    public static ParameterCandidate match(String name, BindingContext context) {
        return findMatch(name, context);
    }

    /** The operation's candidate of the name that is not placed yet, or null. */
    public static ParameterCandidate findMatch(String name, OperationModel context) {
        // A null name never matches, even a candidate that has no name.
        if (name == null) {
            return null;
        }
        ParameterCandidate[] candidates = context.getCandidates();
        // Candidates are taken in the operation's order. Two code parameters with the same name
        // therefore take the first and then the second unbound candidate of that name.
        for (int i = 0; i < candidates.length; i++) {
            // A candidate that is already bound is passed over, so no candidate is matched twice.
            if (name.equals(candidates[i].getName()) && !context.isBound(candidates[i])) {
                return candidates[i];
            }
        }
        return null;
    }
}
