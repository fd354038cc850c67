package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pending state of one numbering of a project's business rule ids (BusinessRuleIdManager): the
 * ids set for rules but not written yet (in the order set), the number the next generated id follows
 * (the manager's counter when the project has one), and which rules' ids were found free.
 */
public class RuleIdUpdate {

    private final Project2 project;
    /**
     * Linked maps keep the order ids were set, which getRules returns; both are keyed by rule key.
     */
    private final Map<String, BusinessRule> rules = new LinkedHashMap<String, BusinessRule>();
    private final Map<String, String> ids = new LinkedHashMap<String, String>();
    private final RuleIdValidation validation = new RuleIdValidation();
    private int nextNumber;

    public RuleIdUpdate(Project2 project) {
        this.project = project;
        ProjectDevelopment development = project == null ? null : project.getDevelopment(false);
        // Starts from the manager's counter; with no project or no development it starts from 0.
        nextNumber = development == null ? 0 : development.getRuleIdManager().getIdCounter();
    }

    public Project2 getProject() {
        return project;
    }

    public void putId(BusinessRule rule, String id) {
        rules.put(rule.getKey(), rule);
        // Setting an id again for the same key replaces it but keeps the rule's first position.
        ids.put(rule.getKey(), id);
    }

    public boolean containsRule(BusinessRule rule) {
        return containsRuleKey(rule.getKey());
    }

    public boolean containsRuleKey(String key) {
        // A null key never counts as contained.
        return key != null && ids.containsKey(key);
    }

    public String getIdByRuleKey(String key) {
        return ids.get(key);
    }

    public String getIdForRule(BusinessRule rule) {
        return getIdByRuleKey(rule.getKey());
    }

    /** The rules with a pending id, in the order they were set. */
    public BusinessRule[] getRules() {
        return rules.values().toArray(new BusinessRule[rules.size()]);
    }

    public RuleIdValidation getValidation() {
        return validation;
    }

    public int getNextNumber() {
        return nextNumber;
    }

    public void setNextNumber(int nextNumber) {
        this.nextNumber = nextNumber;
    }
}
