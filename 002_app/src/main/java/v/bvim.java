package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Association" definition (SystemArchitectImporter registers it for
 * SADefinition "Association"): its name and properties, shown by its symbols.
 */
public class bvim extends SaDefinitionHandler {
}
