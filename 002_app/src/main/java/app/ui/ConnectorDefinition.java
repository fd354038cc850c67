package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The definition of a connector type by its name, with the rules of what it may connect, in the
 * order added (RequirementDeriveDefinition: "RequirementDerive").
 */
public class ConnectorDefinition {

    private final String name;
    private final List<ConnectionRule> rules = new ArrayList<ConnectionRule>();

    public ConnectorDefinition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    protected void addRule(ConnectionRule rule) {
        rules.add(rule);
    }

    public List<ConnectionRule> getRules() {
        return rules;
    }
}
