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

    /** The names of the connector's two ends: the one it starts at and the one it points to. */
    private String sourceEndName;
    private String targetEndName;

    /**
     * A definition whose ends have names (RealizationConnector: "client" and "supplier"), starting
     * with up to three rules; a null rule is left out.
     */
    public ConnectorDefinition(String name, String sourceEndName, String targetEndName, ConnectionRule first,
            ConnectionRule second, ConnectionRule third) {
        // Goes through the one-argument constructor, so the name and the empty rule list are set
        // first.
        this(name);
        this.sourceEndName = sourceEndName;
        this.targetEndName = targetEndName;
        // Rules are added in argument order, skipping nulls: (a, null, c) gives [a, c].
        ConnectionRule[] given = {first, second, third};
        for (int i = 0; i < given.length; i++) {
            if (given[i] != null) {
                addRule(given[i]);
            }
        }
    }

    public String getName() {
        return name;
    }

    protected void addRule(ConnectionRule rule) {
        rules.add(rule);
    }

    public List<ConnectionRule> getRules() {
        // The live list, not a copy; changes made through it change the definition.
        return rules;
    }
}
