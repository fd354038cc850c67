package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Lane" definition (SystemArchitectImporter registers it for
 * SADefinition "Lane"): its name and properties, shown by its symbols.
 */
public class xir extends SaDefinitionHandler {
}
