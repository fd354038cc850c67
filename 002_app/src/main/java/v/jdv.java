package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Group" definition (SystemArchitectImporter registers it for
 * SADefinition "Group"): its name and properties, shown by its symbols.
 */
public class jdv extends SaDefinitionHandler {
}
