package app.ui;

/**
 * A setting offered as a combo box (TranslationModeProperty): its key, its value as text read from
 * and written to an attribute, and the chosen value applied and published.
 */
public interface ComboProperty {

    String getKey();

    String getValue(PropertyAttribute attribute);

    void setValue(PropertyAttribute attribute, String newValue);

    /**
     * Takes the attribute by its id, whereas getValue and setValue take the attribute itself.
     */
    void applyValue(DeploymentPublisher publisher, String newValue, String attributeId);
}
