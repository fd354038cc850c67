package app.ui;

/**
 * A feature that a set of terms offers; TermsFeatureSet gathers such features.
 */
public interface TermsFeature {
}
