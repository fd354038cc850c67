package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Package" definition (SystemArchitectImporter registers it for
 * SADefinition "Package"): it makes a Package of the project's model, inside the element of the definition
 * that holds it.
 */
public class amhw extends SaDefinitionHandler {

    protected String getModelType() {
        // Every Package definition becomes an element of this model type.
        return "Package";
    }
}
