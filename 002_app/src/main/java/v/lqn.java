package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Association End" definition (SystemArchitectImporter registers it for
 * SADefinition "Association End"): its name and properties, shown by its symbols.
 */
public class lqn extends SaDefinitionHandler {
}
