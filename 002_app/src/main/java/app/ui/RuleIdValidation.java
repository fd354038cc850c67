package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Which rules of a RuleIdUpdate have a free id (valid) and which an id another rule holds (invalid),
 * by their keys, as BusinessRuleIdManager.applyUpdateSet last found them.
 */
public class RuleIdValidation {

    private final Map<String, BusinessRule> valid = new LinkedHashMap<String, BusinessRule>();
    private final Map<String, BusinessRule> invalid = new LinkedHashMap<String, BusinessRule>();

    public void addValid(BusinessRule rule) {
        // A rule is in at most one map: marking it valid drops it from the invalid ones, and the
        // reverse below.
        invalid.remove(rule.getKey());
        valid.put(rule.getKey(), rule);
    }

    public void addInvalid(BusinessRule rule) {
        valid.remove(rule.getKey());
        invalid.put(rule.getKey(), rule);
    }

    public boolean isValid(BusinessRule rule) {
        // A rule never checked counts as not valid.
        return valid.containsKey(rule.getKey());
    }

    public BusinessRule[] getInvalidRules() {
        return invalid.values().toArray(new BusinessRule[invalid.size()]);
    }
}
