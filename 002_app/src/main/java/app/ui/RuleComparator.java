package app.ui;

import java.util.Comparator;

/**
 * Orders the rules of a BusinessRuleIdManager by the rule id the manager resolves for each (those
 * without one last), then by key.
 */
public class RuleComparator implements Comparator {

    private final BusinessRuleIdManager manager;

    public RuleComparator(BusinessRuleIdManager manager) {
        this.manager = manager;
    }

    public int compare(Object a, Object b) {
        BusinessRule left = (BusinessRule) a;
        BusinessRule right = (BusinessRule) b;
        int byId = UseCaseComparator.compareText(manager.getRuleIdentifier(left, null),
                manager.getRuleIdentifier(right, null));
        // Equal ids, or two rules without one, fall back to the keys, so the order is fixed.
        return byId != 0 ? byId : UseCaseComparator.compareText(left.getKey(), right.getKey());
    }
}
