package app.ui;

/**
 * A feature that a set of terms offers; TermsFeatureSet gathers such features.
 */
public interface TermsFeature {

    /** Applies the feature, as a rule, to an element of code in its context. */
    void apply(CodeElement element, CodeContext context);
}
