package app.ui;

import org.eclipse.cdt.core.model.ITranslationUnit;
import org.eclipse.cdt.internal.core.model.ParameterDeclaration;

/** Binds C/C++ parameter declarations to the operation's parameters (ParameterBinding.generate). */
public final class ParameterEvaluator {

    private ParameterEvaluator() {
    }

    /** A new parameter of the visitor's operation for the declaration, at the position, written into the model. */
    public static ParameterCandidate createCandidate(ParameterDeclaration declaration, ArgumentVisitor visitor, int index,
            ITranslationUnit tu) {
        // The candidate is named from the start so that it carries the declaration's name before
        // it is bound.
        ParameterCandidate candidate = visitor.getContext().createCandidate(declaration.getElementName());
        // The candidate takes its name, type and position before the context binds it. The
        // "changed" result is ignored because a new candidate always differs.
        bindCandidate(declaration, candidate, index, tu);
        // The context is told the position that bindCandidate has just set.
        visitor.getContext().bind(candidate, index);
        // Only now, with name, type and position in place, is the candidate written into the
        // model.
        candidate.update();
        return candidate;
    }

    /** Gives the candidate the declaration's name and type and the position; true where any of them changed. */
    public static boolean bindCandidate(ParameterDeclaration declaration, ParameterCandidate candidate, int index,
            ITranslationUnit tu) {
        // The comparison has to run before the setters below; afterwards the values would always
        // be equal and the result would always be false. A null on both sides counts as unchanged.
        boolean changed = !equal(candidate.getName(), declaration.getElementName())
                || !equal(candidate.getType(), declaration.getTypeName()) || candidate.getIndex() != index;
        candidate.setName(declaration.getElementName());
        candidate.setType(declaration.getTypeName());
        candidate.setIndex(index);
        return changed;
    }

    /**
     * Null-safe: two nulls are equal, and a null is never equal to a text.
     */
    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
