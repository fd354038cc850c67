package app.ui;

/**
 * What BusinessRuleIdManager.applyUpdateSet does with an update's ids: generate ids for the rules
 * whose ids are taken (generateIds), write the ids to the rules and keep the counter (applyIds); for
 * the rules given, else for the update's.
 */
public class RuleIdUpdateOptions {

    private BusinessRule[] rules;
    /**
     * Both flags start false, so neither step runs until set.
     */
    private boolean generateIds;
    private boolean applyIds;

    public boolean hasRules() {
        // An empty array counts as no rules, so the update's own rules are used.
        return rules != null && rules.length > 0;
    }

    public BusinessRule[] getRules() {
        return rules;
    }

    public void setRules(BusinessRule[] rules) {
        this.rules = rules;
    }

    public boolean isGenerateIds() {
        return generateIds;
    }

    public void setGenerateIds(boolean generateIds) {
        this.generateIds = generateIds;
    }

    public boolean isApplyIds() {
        return applyIds;
    }

    public void setApplyIds(boolean applyIds) {
        this.applyIds = applyIds;
    }
}
