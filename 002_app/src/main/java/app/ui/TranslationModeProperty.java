/*
 * Exposes the translation mode under the key "translationMode". getValue reads the mode from a
 * ModeAttribute as a string, and setValue only invalidates the attribute. applyValue parses the
 * new value into the translation service and publishes the attribute id with a null value.
 */
package app.ui;

/**
 * implementation of the ComboProperty interface that provides support for
 * switching the translation mode
 *
 */

public class TranslationModeProperty implements ComboProperty {

	private TranslationService translationService;
	public final static String modeKey = "translationMode";

	public TranslationModeProperty(TranslationService translationService) {
		this.translationService = translationService;
	}

	public String getKey() {
		return modeKey;
	}

	public String getValue(PropertyAttribute attribute) {
		// The mode is read before refresh, so the returned string reflects the state before
		// refreshing; a non-ModeAttribute argument makes the cast throw.
		String mode = String.valueOf(((ModeAttribute)attribute).getMode());
		attribute.refresh();
		return mode;
	}

	public void setValue(PropertyAttribute attribute, String newValue) {
		attribute.invalidate();
	}

	public void applyValue(
		DeploymentPublisher publisher,
		String newValue,
		String attributeId) {
		// newValue must be a decimal integer string. Otherwise parseInt throws
		// NumberFormatException and nothing is published.
		translationService.setMode(Integer.parseInt(newValue));
		publisher.publish(attributeId, null);
	}
}
