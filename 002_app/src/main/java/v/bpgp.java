package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Class Attribute" definition (SystemArchitectImporter registers it for
 * SADefinition "Class Attribute"): it makes a Attribute of the project's model, inside the element of the definition
 * that holds it.
 */
public class bpgp extends SaDefinitionHandler {

    /**
     * A Class Attribute definition becomes an Attribute element, not a Class Attribute one.
     */
    protected String getModelType() {
        return "Attribute";
    }
}
