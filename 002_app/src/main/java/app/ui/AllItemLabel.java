/*
 * Holds the translated "<All>" label, fixed at construction, as its string form.
 */
package app.ui;

final class AllItemLabel {
	private final String allLabel;

	AllItemLabel() {
		Localizer l = Localizer.getInstance();
		allLabel = l.translate("<All>");
	}

	public String toString() {
		return allLabel;
	}
}
