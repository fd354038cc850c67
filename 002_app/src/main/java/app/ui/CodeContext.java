package app.ui;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Where code parameters' actions are performed: it holds the rule (a TermsFeature) for each
 * element and keeps the elements registered, in the order they were.
 */
public class CodeContext {

    private final Map<CodeElement, TermsFeature> rules;

    private final List<CodeElement> elements = new ArrayList<CodeElement>();

    public CodeContext(Map<CodeElement, TermsFeature> rules) {
        // The rules are copied at construction, so later changes to the given map are not seen.
        // Lookups are by identity, not equals.
        this.rules = new IdentityHashMap<CodeElement, TermsFeature>(rules);
    }

    public void registerElement(CodeElement element) {
        // Registration order is kept, and an element registered twice appears twice.
        elements.add(element);
    }

    /** The rule of the element, or null. */
    public TermsFeature getRule(CodeElement element) {
        return rules.get(element);
    }
}
