package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the rules whose ids a BusinessRuleIdManager changed. Flushed without holding, it hands them
 * on: the project is marked changed, so that it is saved. Flushed holding (after a pass that only
 * wrote the id elements), it keeps them for the next flush.
 */
public class RuleSyncer {

    private final BusinessRuleIdManager manager;
    private final Set<BusinessRule> dirty = new LinkedHashSet<BusinessRule>();

    public RuleSyncer(BusinessRuleIdManager manager) {
        this.manager = manager;
    }

    public void markDirty(BusinessRule rule) {
        if (rule != null) {
            dirty.add(rule);
        }
    }

    public void flush(boolean hold) {
        // A holding flush keeps the set, so the rules wait for a later non-holding flush.
        if (!hold && !dirty.isEmpty()) {
            dirty.clear();
            // Marking the project dirty is what gets the changes saved.
            manager.getProject().setDirty(true);
        }
    }
}
