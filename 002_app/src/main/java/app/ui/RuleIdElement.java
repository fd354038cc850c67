package app.ui;

/**
 * The generated id of one business rule ("BusinessRuleID", kept in the GeneratedBusinessRuleIDs
 * folder by BusinessRuleIdManager): its key is the id of the rule's model (businessRuleModelID),
 * its value the rule id (businessRuleID).
 */
public class RuleIdElement extends BusinessRuleElement {

    public static final String TYPE = "BusinessRuleID";

    public RuleIdElement(ElementType2 elementType) {
        super(elementType);
    }

    public String getRuleKey() {
        // The rule key is stored as the rule model id, so a lookup by key reads that property.
        return getRuleModelId();
    }

    public void setRuleKey(String key) {
        setRuleModelId(key);
    }

    public String getValue() {
        // The value is the rule id itself.
        return getRuleId();
    }

    public void setValue(String value) {
        setRuleId(value);
    }
}
