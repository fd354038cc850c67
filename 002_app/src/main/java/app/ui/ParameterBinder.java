/*
 * Pairs PSI method parameters with candidates. Each parameter whose name ParameterMatcher resolves
 * is bound in the context at consecutive indices that count matches only. Leftover candidates and
 * unmatched parameters are then either paired, when exactly one of each is left, or kept as
 * separate bindings. All collected bindings are applied to the context last, in list order: name
 * matches first, then leftover candidates, then unmatched parameters.
 */
package app.ui;

import com.intellij.psi.PsiParameter;

import java.util.Iterator;
import java.util.Vector;

public class ParameterBinder {
    private BindingContext context;

    public ParameterBinder(BindingContext context) {
        this.context = context;
    }

    public void bindParameters(PsiParameter[] parameters, ParameterCandidate[] candidates) {
        Vector unmatched = new Vector();
        Vector bindings = new Vector();
        // A null candidates or parameters array counts as empty.
        int candidateCount = candidates != null ? candidates.length : 0;
        Vector remaining = new Vector(candidateCount);

        for (int i = 0; i < candidateCount; ++i) {
            remaining.add(candidates[i]);
        }

        int parameterCount = parameters != null ? parameters.length : 0;
        int boundIndex = 0;

        for (int paramIndex = 0; paramIndex < parameterCount; ++paramIndex) {
            PsiParameter parameter = parameters[paramIndex];
            // Matching goes by name against the context, not against the candidates array; that
            // array only seeds the leftover list.
            ParameterCandidate candidate = ParameterMatcher.match(parameter.getName(), this.context);
            if (candidate != null) {
                // boundIndex skips unmatched parameters, so with parameters a, x, c where a and c
                // match, they bind at 0 and 1.
                this.context.bind(candidate, boundIndex);
                // Removing the match leaves in remaining only the candidates that no parameter
                // claimed.
                remaining.remove(candidate);
                bindings.add(new ParameterBinding(parameter, candidate, -1));
                ++boundIndex;
            } else {
                // An unmatched entry keeps the parameter's original position and a null candidate.
                unmatched.add(new ParameterBinding(parameter, candidate, paramIndex));
            }
        }

        // A single leftover candidate and a single unmatched parameter are paired up
        if (remaining.size() == 1 && unmatched.size() == 1) {
            // With one left of each, the pair is bound at the next index after the name matches;
            // e.g. parameters a, x, c with only x unmatched bind x at index 2.
            ParameterCandidate lastCandidate = (ParameterCandidate) remaining.get(0);
            ParameterBinding lastBinding = (ParameterBinding) unmatched.get(0);
            lastBinding.bind(lastCandidate);
            this.context.bind(lastCandidate, boundIndex);
            bindings.add(lastBinding);
        } else {
            ParameterCandidate leftover;
            // Each leftover candidate becomes a binding with no parameter and index -1, placed
            // ahead of the unmatched parameters.
            for (Iterator candidateIterator = remaining.iterator(); candidateIterator.hasNext(); bindings.add(new ParameterBinding((PsiParameter) null, leftover, -1))) {
                leftover = (ParameterCandidate) candidateIterator.next();
            }

            ParameterBinding unmatchedBinding;
            for (Iterator unmatchedIterator = unmatched.iterator(); unmatchedIterator.hasNext(); bindings.add(unmatchedBinding)) {
                unmatchedBinding = (ParameterBinding) unmatchedIterator.next();
            }
        }

        // Bindings are applied only once both lists are complete.
        Iterator bindingIterator = bindings.iterator();

        while (bindingIterator.hasNext()) {
            ParameterBinding binding = (ParameterBinding) bindingIterator.next();
            binding.apply(this.context);
        }

    }
}
