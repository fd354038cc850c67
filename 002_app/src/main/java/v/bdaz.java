package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Class" definition (SystemArchitectImporter registers it for
 * SADefinition "Class"): it makes a Class of the project's model, inside the element of the definition
 * that holds it.
 */
public class bdaz extends SaDefinitionHandler {

    /**
     * The type is fixed, so every Class definition becomes a Class element whatever its
     * properties.
     */
    protected String getModelType() {
        return "Class";
    }
}
