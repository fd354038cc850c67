package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Data Object" definition (SystemArchitectImporter registers it for
 * SADefinition "Data Object"): its name and properties, shown by its symbols.
 */
public class cjww extends SaDefinitionHandler {
}
