/*
 * Interface that adds no members to TermsFeature.
 */
package app.ui;

public interface TermsFeatureSet extends TermsFeature {


}
