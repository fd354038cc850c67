package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Gateway" definition (SystemArchitectImporter registers it for
 * SADefinition "Gateway"): its name and properties, shown by its symbols.
 */
public class cman extends SaDefinitionHandler {
}
